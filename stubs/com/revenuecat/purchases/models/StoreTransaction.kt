// Stand-in for the RevenueCat billing SDK's models (not the real library): only the type the app
// names.
package com.revenuecat.purchases.models

class StoreTransaction
