/*
 * Shows a full-screen skin picker. It stacks the nav bar and header, a two-column grid filling the
 * leftover height, and the bottom bar. The grid begins with a full-width toggle section bound to
 * showBoys. It then lists either the boy or the girl skins from remote config, and ends with a
 * full-width spacer. Changing showBoys recomposes the grid with the other list. A
 * LoadSkinsObserver is attached to the current lifecycle while the screen is composed and detached
 * when it leaves composition.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.NavBottomBar.showBottomBar
import app.screens.ScreenDecor
import app.screens.HeaderScreen.showHeader
import app.screens.NavScreen.showNavBar
import app.screens.SystemBarsEffect
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication
import telvofen.mine.craft.apps.R

@Composable
fun SkinPickerScreen(activity: MainActivity) {

    // remember keeps the boy or girl choice across recompositions but not across activity
    // recreation. The screen always reopens on boys.
    val showBoys = remember { mutableStateOf(true) }
    ScreenDecor()
    SystemBarsEffect()
    
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
    
        showNavBar(activity, -1)
        showHeader(activity, stringResource(R.string.choose_skins))
        
        // weight(1f) gives the grid the leftover height, so showBottomBar below stays on
        // screen.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
    
            // ToggleSection receives the state object itself, so it can flip showBoys and trigger
            // the list switch below.
            item(span = FullWidthToggleSpan) {
                ToggleSection(showBoys)
            }
    
            if (showBoys.value) {
                val boys = MainApplication.remoteConfig.skinModel.boys
                val size = boys.size
                // Each cell builds a new BoyItemContent over the full list and draws only its own
                // index.
                items(size, contentType = { null }) { index ->
                    BoyItemContent(boys, activity).run { invoke(index) }
                }
            } else {
                val girls = MainApplication.remoteConfig.skinModel.girls
                val size = girls.size
                items(size, contentType = { null }) { index ->
                    GirlItemContent(girls, activity).run { invoke(index) }
                }
            }
    
            // ItemWidthProvider returns maxLineSpan, so in this two-column grid the spacer spans
            // both columns.
            item(span = ItemWidthProvider) {
                spacerSmall()
            }
        }
    
        showBottomBar(activity)
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on lifecycleOwner: if the owner changes, the old observer is removed and a new one is
    // added to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LoadSkinsObserver(activity, 1)

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

}
