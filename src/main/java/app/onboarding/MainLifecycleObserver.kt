/*
 * Watches the main screen's lifecycle. ON_CREATE first runs ad setup, which is guarded by shared
 * MainActivity flags and wrapped in a try that swallows every exception. It then sets up analytics
 * and reports a main-page event, so analytics runs whatever the ad outcome. ON_RESUME reads the
 * same overlay state that the composables write, so the order in which the overlay is raised and
 * the screen resumes decides whether the banner returns.
 */
package app.onboarding

import ads.AdInitCallback
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.cleveradssolutions.internal.impl.f_2
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication
import i3.g_2
import i3.k_2
import io.appmetrica.analytics.AppMetrica
import j3.a_2

/**
 * Runs one-time ad and analytics setup on ON_CREATE. On ON_RESUME it brings the banner back unless
 * the premium overlay is showing.
 */
class MainLifecycleObserver(
    private val showOverlay: MutableState<Boolean>,
    private val activity: MainActivity
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                try {
                    // Both flags must be false. Setting MainActivity.adsInitialized below makes
                    // later ON_CREATE events skip this block.
                    if (!MainApplication.adsDisabled && !MainActivity.adsInitialized) {
                        // When this is false no manager is built, yet adsInitialized is still set
                        // below, so the check is not repeated on later ON_CREATE events.
                        if (activity.isAdsEnabled()) {
                            val mobileAds = a_2.a
                            val builder = f_2()
                            val packageName = activity.packageName
                            builder.c = packageName
                            val types = arrayOf(g_2.Banner, g_2.Interstitial)
                            builder.d = 0
                            // builder.d starts at 0 and each type's a() value is ORed in, so both
                            // types are combined and their order does not change the result.
                            for (type in types) {
                                builder.d = type.a() or builder.d
                            }
                            builder.f = k_2()
                            builder.b = AdInitCallback()
                            // The manager is stored on MainActivity's shared field before
                            // showBanner is called.
                            MainActivity.adManager = builder.a(activity)
                            activity.showBanner()
                        }
                        // If anything above throws, this line is skipped and the catch drops the
                        // exception, so a later ON_CREATE tries the setup again.
                        MainActivity.adsInitialized = true
                    }
                } catch (e: Exception) {
                    // ignore
                }
                // Runs outside the try, so analytics is set up even when ad setup was skipped or
                // failed.
                activity.initMetrica()
                try {
                    // Failures in reporting are caught and dropped so they cannot break the
                    // lifecycle callback.
                    AppMetrica.reportEvent("MainPage")
                } catch (e: Exception) {
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                // While the overlay shows, resuming leaves the banner hidden.
                if (showOverlay.value) {
                    return
                }
                activity.showBannerIfEnabled()
            }
            else -> {}
        }
    }
}
