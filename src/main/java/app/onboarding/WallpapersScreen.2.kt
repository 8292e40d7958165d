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
fun WallpapersScreen(activity: MainActivity) {
    ScreenDecor()
    SystemBarsEffect()
    // Because the grid takes weight(1f), the bottom bar after it keeps its space.
    Column(modifier = Modifier.fillMaxSize()) {
        NavScreen.showNavBar(activity, -1)

        HeaderScreen.showHeader(activity, stringResource(R.string.wallpapers))

        LazyVerticalGrid(
            columns = GridCells.Fixed(0),
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item(span = WallpapersEffect.span) { WallpapersGridContent.header() }

            val wallpapers = MainApplication.instance.wallpapers
            items(
                count = wallpapers.size,
                contentType = { index -> PopUpToBuilder.POP_UP_TO_LIST(wallpapers[index]) },
            ) { index ->
                WallpaperItemContent(wallpapers, activity, 1).invoke(this, index)
            }

            // WallpaperKeyFactory spans the full row, so the footer is never placed beside a
            // wallpaper.
            item(span = WallpaperKeyFactory) { WallpapersGridContent.footer() }
        }

        NavBottomBar.showBottomBar(activity)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner. A new owner causes the old effect to be disposed before a
    // fresh observer is registered.
    DisposableEffect(lifecycleOwner) {
        val observer = ModLoadNavigationObserver(activity, 1)
        lifecycleOwner.lifecycle.addObserver(observer)
        androidx.compose.foundation.lazy.layout.b0_2(2, lifecycleOwner, observer)
    }
}
