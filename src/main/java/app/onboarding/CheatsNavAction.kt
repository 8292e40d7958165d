package app.onboarding

import androidx.compose.runtime.MutableState
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication

/**
 * With ads on, tapping raises the premium overlay and hides the banner instead of navigating.
 * With ads off, it goes straight to the cheats screen.
 */
class CheatsNavAction(
    private val showOverlay: MutableState<Boolean>,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        if (!MainApplication.adsDisabled) {
            showOverlay.value = true
            activity.hideBanner()
        } else {
            activity.navController.navigate("CheatsPhbhnkq")
        }
    }
}
