// Stand-in for the RevenueCat billing SDK (not the real library): only the members the app calls.
// It reaches no store: offerings are empty unless set, and a purchase always fails, so the user
// stays unpaid. Only a test's own call may set customerInfo to a paying customer.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreTransaction

class Purchases private constructor() {
    var offerings: Offerings? = null
    var customerInfo = CustomerInfo(emptySet())

    fun collectDeviceIdentifiers() {}

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        post { callback.onReceived(customerInfo) }
    }

    companion object {
        lateinit var sharedInstance: Purchases

        /**
         * Ignores the configuration, so no API key is checked and no store is reached, unlike
         * RevenueCat, which sets up billing with them.
         */
        fun configure(configuration: PurchasesConfiguration): Purchases {
            sharedInstance = Purchases()
            return sharedInstance
        }

        // Callbacks arrive later on the main thread, as from the store.
        internal fun post(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}

class PurchasesConfiguration(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class PurchasesError(val message: String)

class CustomerInfo(val activeSubscriptions: Set<String>)

class Offerings(val current: Offering?)

class Offering(val availablePackages: List<Package>)

class Package(val product: StoreProduct)

class StoreProduct(val price: Price)

class Price(val formatted: String)

fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit
) {
    val offerings = offerings
    Purchases.post {
        if (offerings == null) onError(PurchasesError("No offerings are configured")) else onSuccess(offerings)
    }
}

fun Purchases.getCustomerInfoWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit
) {
    val customerInfo = customerInfo
    Purchases.post { onSuccess(customerInfo) }
}

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit
) {
    // Always fails as not cancelled, unlike RevenueCat, which opens the store's purchase flow.
    Purchases.post { onError(PurchasesError("The store cannot take payments"), false) }
}
