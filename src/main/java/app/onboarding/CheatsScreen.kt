/*
 * Builds the cheats screen: decor and system-bar setup, then a full-size column with the top nav,
 * a header, a scrollable list of cheats taken from the remote config, and a bottom bar. While the
 * screen stays composed, a lifecycle observer remains attached to the hosting lifecycle, and it is
 * removed when the effect is disposed.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication
import telvofen.mine.craft.apps.R
import app.screens.HeaderScreen
import app.screens.NavBottomBar
import app.screens.NavScreen
import app.screens.ScreenDecor
import app.screens.SystemBarsEffect

@Composable
fun CheatsScreen(activity: MainActivity) {
    ScreenDecor()
    SystemBarsEffect()
    Column(modifier = Modifier.fillMaxSize()) {
        NavScreen.showNavBar(activity, -1)

        HeaderScreen.showHeader(activity, stringResource(R.string.cheats))

        LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
            item { cheatsHeaderSpacer() }
            // The list is read from remote config each time this builder runs, and that same list
            // instance is handed to every item.
            val cheats = MainApplication.remoteConfig.cheats
            items(
                count = cheats.size,
                contentType = { index -> NullKeyLambda.instance(cheats[index]) },
            ) { index ->
                CheatItemContent(cheats, activity).invoke(this, index)
            }
        }

        NavBottomBar.showBottomBar(activity)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner disposes the old registration, which removes
    // the old observer, before a fresh one is added.
    DisposableEffect(lifecycleOwner) {
        val observer = CheatsListObserver(activity, 0)
        lifecycleOwner.lifecycle.addObserver(observer)
        ObserverDisposable(lifecycleOwner, observer, 0)
    }
}
