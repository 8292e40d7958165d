/*
 * A grid cell factory over a wallpaper list. Each invoke looks up the entry at index and shows its
 * preview path as an asset image button. Tapping that button runs an OpenWallpaperAction built for
 * that entry and the activity.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.hbhnkqjsonmodel.hbhnkqJsonModelWallpapershbhnkq
import app.screens.ShowAssetImageButton

/**
 * Grid cell for one wallpaper: shows its preview image and opens the full wallpaper on tap.
 */
class WallpaperItemContent(
    private val wallpapers: ArrayList<hbhnkqJsonModelWallpapershbhnkq>,
    private val activity: MainActivity,
    kind: Int,
) {

    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        // index comes from items(wallpapers.size), so it stays in bounds.
        val item = wallpapers[index]
        // A new OpenWallpaperAction is built every time the cell composes.
        ShowAssetImageButton(activity, item.pathPrev, onClick = OpenWallpaperAction(activity, item))
    }
}
