/*
 * Handles a RevenueCat customer-info result by checking for active subscriptions. Any active
 * subscription turns ads off app-wide and sends the activity to the LoadPhbhnkq route. A failed
 * lookup leaves both the flag and the screen unchanged.
 */
package app.onboarding

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication

class CustomerInfoCallback(private val activity: MainActivity) : ReceiveCustomerInfoCallback {
    override fun onError(error: PurchasesError) {}
    override fun onReceived(customerInfo: CustomerInfo) {
        val activeSubscriptions = customerInfo.activeSubscriptions
        val noSubscriptions = activeSubscriptions.isEmpty()
        // An empty subscription set does nothing, while one or more active subscriptions (even a
        // single one) sets the flag before navigating.
        if (noSubscriptions != true) {
            MainApplication.adsDisabled = true
            activity.navController.navigate("LoadPhbhnkq", NavigateOptionsSelector.optionsB)
        }
    }
}
