// Stand-in for the AppLovin SDK's ad view classes (not the real library): only the members the app
// calls.
package com.applovin.adview

/**
 * This is a plain class, unlike the SDK's AppLovinFullscreenActivity, which is an Activity.
 */
class AppLovinFullscreenActivity {
    companion object {
        @JvmStatic
        fun a(activity: AppLovinFullscreenActivity) {}
    }
}

class AppLovinAdView

interface AppLovinAdViewEventListener
