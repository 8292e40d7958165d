/*
 * No-argument action that passes the activity and the wallpaper's stored path to
 * LocaleUtil.openPath each time it is invoked.
 */
package app.onboarding

import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.hbhnkqjsonmodel.hbhnkqJsonModelWallpapershbhnkq
import ads.LocaleUtil

class OpenWallpaperAction(
    private val activity: MainActivity,
    private val wallpaper: hbhnkqJsonModelWallpapershbhnkq,
) : () -> Unit {

    override fun invoke() {
        LocaleUtil.openPath(activity, wallpaper.path)
    }
}
