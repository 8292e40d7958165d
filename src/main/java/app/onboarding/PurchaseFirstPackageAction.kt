/*
 * Used as a callback on loaded RevenueCat offerings. It starts a purchase of the first available
 * package in the current offering and routes success to activity.handleOnSuccess.
 */
package app.onboarding

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchasePackageWith
import telvofen.mine.craft.apps.MainActivity

class PurchaseFirstPackageAction(
    private val activity: MainActivity,
) : (Offerings) -> Unit {

    override fun invoke(offerings: Offerings) {
        val packages = offerings.current?.availablePackages

        // With no current offering nothing is bought, and the callback returns without any
        // feedback.
        if (packages != null) {
            val packageToPurchase = packages[0]

            Purchases.sharedInstance.purchasePackageWith(
                activity = activity,
                packageToPurchase = packageToPurchase,
                onSuccess = activity::handleOnSuccess,
            )
        }
    }
}
