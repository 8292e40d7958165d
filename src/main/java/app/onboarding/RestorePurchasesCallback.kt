/*
 * Handles RevenueCat customer info. With any active subscription it disables ads and navigates to
 * the load route. Otherwise it asks RevenueCat to restore purchases.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication

// Opens the load screen for active subscribers, otherwise restores purchases
class RestorePurchasesCallback(
    private val loading: MutableState<Boolean>,
    private val activity: MainActivity
) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        if (!customerInfo.activeSubscriptions.isEmpty()) {
            MainApplication.adsDisabled = true
            activity.navController.navigate("LoadPhbhnkq", NavigateOptionsSelector.optionsB)
        } else {
            // Restore results go to CustomerInfoCallback, and the loading flag below is cleared as
            // soon as the request is made.
            val purchases = Purchases.sharedInstance
            purchases.restorePurchases(CustomerInfoCallback(activity))
        }
        // Set loading to false
        loading.value = false
    }
}
