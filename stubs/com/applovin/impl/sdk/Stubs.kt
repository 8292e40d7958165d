// Stand-in for the AppLovin SDK's internal classes (not the real library): only the members the app
// calls.
package com.applovin.impl.sdk

class b_2 {
    companion object {
        @JvmStatic
        fun a(target: b_2) {}
    }
}
