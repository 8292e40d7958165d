package app.onboarding

import androidx.compose.runtime.MutableState
import telvofen.mine.craft.apps.MainApplication
import telvofen.mine.craft.apps.MainActivity

class SkinsClickAction(
    val showOverlay: MutableState<Boolean>,
    val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // When unlocked, go straight to skins; otherwise only raise the premium overlay and hide
        // the banner.
        if (MainApplication.adsDisabled) {
            activity.navController.navigate("SkinsPhbhnkq")
        } else {
            showOverlay.value = true
            activity.hideBanner()
        }
    }
}
