// Stand-in for the Unity Ads SDK's public classes (not the real library): only the members the app
// calls.
package com.unity3d.ads

/**
 * Unity Ads also declares onInitializationFailed on this interface, and this stub leaves it out.
 */
interface IUnityAdsInitializationListener {
    fun onInitializationComplete()
}
