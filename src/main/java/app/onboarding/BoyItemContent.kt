/*
 * Draws one boy skin as a grid cell. It is an image button showing the item's pathPrev asset, and
 * a tap passes the item's path to LocaleUtil.openSkin.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.hbhnkqjsonmodel.hbhnkqJsonModelBoyshbhnkq
import ads.LocaleUtil
import app.screens.ShowAssetImageButton

class BoyItemContent(
    private val boys: ArrayList<hbhnkqJsonModelBoyshbhnkq>,
    private val activity: MainActivity,
) {

    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // Index must be below boys.size; the grid takes its item count from this same list.
        val item = boys[index]
        ShowAssetImageButton(
            activity,
            item.pathPrev,
            onClick = { LocaleUtil.openSkin(activity, item.path) },
        )
    }

}
