/*
 * Starts a purchase of the first package in the current RevenueCat offering once offerings have
 * loaded. If the purchase succeeds with at least one active subscription, ads are switched off
 * app-wide. The activity then navigates to the LoadPhbhnkq route, the same outcome
 * CustomerInfoCallback gives for an existing subscription.
 */
package app.onboarding

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.purchasePackageWith
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication

class OfferingsLoadedHandler(private val activity: MainActivity) : Function1<Offerings, Unit> {
    override fun invoke(offerings: Offerings) {
        val current = offerings.current
        val packages = current?.availablePackages
        // With no current offering the safe-call chain yields null, and no purchase starts.
        val firstPackage = packages?.get(0)
        if (firstPackage != null) {
            val purchases = Purchases.sharedInstance
            purchases.purchasePackageWith(activity, firstPackage, onSuccess = object : Function2<StoreTransaction, CustomerInfo, Unit> {
                override fun invoke(transaction: StoreTransaction, customerInfo: CustomerInfo) {
                    val activeSubscriptions = customerInfo.activeSubscriptions
                    // A successful purchase whose customer info still lists zero active
                    // subscriptions leaves the ad flag and the screen unchanged.
                    if (activeSubscriptions.isEmpty() != true) {
                        MainApplication.adsDisabled = true
                        activity.navController.navigate("LoadPhbhnkq", NavigateOptionsSelector.optionsB)
                    }
                }
            })
        }
    }
}
