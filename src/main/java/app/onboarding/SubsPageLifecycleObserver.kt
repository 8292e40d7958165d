/*
 * Prepares the subscription screen when its lifecycle is created. It reports a SubsPage analytics
 * event, requests RevenueCat offerings to fill in the displayed price, and requests customer info,
 * passing the loading state and activity to RestorePurchasesCallback. The price is written to both
 * the app-wide MainApplication.priceText and this screen's price state. The loading state is
 * cleared at the end of the create handling, and every other lifecycle event is ignored.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication
import io.appmetrica.analytics.AppMetrica

class SubsPageLifecycleObserver(
    private val activity: MainActivity,
    private val price: MutableState<String>,
    private val loading: MutableState<Boolean>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val currentEvent = event
        // Only ON_CREATE does any work, so these requests run once per creation of the lifecycle
        // owner rather than on every start or resume.
        if (currentEvent == Lifecycle.Event.ON_CREATE) {
            activity.initMetrica()
            try {
                AppMetrica.reportEvent("SubsPage")
            } catch (e: Exception) {
            }
            // Exceptions thrown while issuing the offerings request and errors it reports are both
            // dropped, so in those cases the price keeps its previous value.
            try {
                val purchases = Purchases.sharedInstance
                purchases.getOfferingsWith(
                    onError = object : Function1<PurchasesError, Unit> {
                        override fun invoke(it: PurchasesError) {}
                    },
                    onSuccess = object : Function1<Offerings, Unit> {
                        override fun invoke(offerings: Offerings) {
                            // An empty package list makes get(0) throw; this catch absorbs the
                            // exception and leaves both price holders untouched.
                            try {
                                val current = offerings.current
                                val packages = current?.availablePackages
                                val firstPackage = packages?.get(0)
                                val product = firstPackage?.product
                                val productPrice = product?.price
                                val formatted = productPrice?.formatted
                                // The string template turns a null formatted price into the
                                // literal text "null", for example when the current offering is
                                // missing.
                                MainApplication.priceText = "$formatted"
                                price.value = MainApplication.priceText
                            } catch (e: Exception) {
                            }
                        }
                    }
                )
            } catch (e: Exception) {
            }
            val purchases = Purchases.sharedInstance
            purchases.getCustomerInfoWith(
                onError = object : Function1<PurchasesError, Unit> {
                    override fun invoke(it: PurchasesError) {}
                },
                onSuccess = RestorePurchasesCallback(loading, activity)
            )
            // This runs right after both requests are issued, not from their callbacks, so loading
            // becomes false before either result arrives.
            loading.value = false
        }
    }
}
