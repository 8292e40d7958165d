/*
 * Wallpapers click handler: navigates to the wallpapers route when MainApplication.adsDisabled is
 * true, else sets the shared overlay state and hides the activity's banner.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import telvofen.mine.craft.apps.MainApplication
import telvofen.mine.craft.apps.MainActivity

class WallpapersClickAction(
    val showOverlay: MutableState<Boolean>,
    val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        if (MainApplication.adsDisabled) {
            activity.navController.navigate("WallapersPhbhnkq")
        } else {
            showOverlay.value = true
            activity.hideBanner()
        }
    }
}
