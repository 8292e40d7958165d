/*
 * Reserves a 50 dp strip only when MainApplication.adsDisabled is false and the activity's
 * isAdsEnabled returns true. Otherwise it composes nothing and takes no space.
 */
package app.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication

object NavBottomBar {
    /**
     * Keeps the banner's height free at the bottom while the banner can show: MainActivity lays
     * the banner over the content, aligned to the bottom.
     */
    @Composable
    fun showBottomBar(activity: MainActivity) {
        if (!MainApplication.adsDisabled && activity.isAdsEnabled()) {
            Spacer(modifier = Modifier.fillMaxWidth().height(50.dp))
        }
    }
}
