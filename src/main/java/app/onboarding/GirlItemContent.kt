/*
 * Draws one girl skin as a grid cell. It is an image button showing the item's pathPrev asset, and
 * a tap passes the item's path to LocaleUtil.openSkin.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.hbhnkqjsonmodel.hbhnkqJsonModelGirlshbhnkq
import ads.LocaleUtil
import app.screens.ShowAssetImageButton

class GirlItemContent(
    private val girls: ArrayList<hbhnkqJsonModelGirlshbhnkq>,
    private val activity: MainActivity,
) {

    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // Index must be below girls.size; the grid takes its item count from this same list.
        val item = girls[index]
        ShowAssetImageButton(
            activity,
            item.pathPrev,
            onClick = { LocaleUtil.openSkin(activity, item.path) },
        )
    }

}
