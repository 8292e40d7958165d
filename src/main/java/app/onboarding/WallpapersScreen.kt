/*
 * Defines two Compose screens that take a MainActivity. One is a text page with a title, a
 * scrollable description card and a back button. The other is a two-column grid of the wallpapers
 * from remote config, between the shared nav bar, header and bottom bar. Each screen registers a
 * lifecycle observer on the current LifecycleOwner inside a DisposableEffect keyed on that owner,
 * so the observer is bound to the screen's time in composition.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.screens.HeaderScreen
import app.screens.NavBottomBar
import app.screens.NavScreen
import app.screens.ScreenDecor
import app.screens.SystemBarsEffect
import app.screens.TextButton
import app.screens.ShowHorizontalSpacer
import ads.AppFonts
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication
import telvofen.mine.craft.apps.R

@Composable
fun PrivacyPolicyScreen(activity: MainActivity) {
    // Both backgrounds are emitted before the Column, so in a parent that stacks its children they
    // are painted beneath the text and button.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.selection_background))
    )
    Box(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.selection_background))
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        ShowHorizontalSpacer(8.dp)

        Text(
            text = stringResource(R.string.wallpapers_screen_title),
            color = colorResource(R.color.onboarding_darktext),
            fontSize = dimensionResource(R.dimen.selectionhistextsize).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Start
        )

        ShowHorizontalSpacer(16.dp)

        // weight(1f) gives the card all height left after the title, spacers and button, and
        // verticalScroll lets a long description scroll inside it rather than push the button off
        // screen; padding comes after clip and background, so it insets the text, not the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clip(RoundedCornerShape(16.dp))
                .background(colorResource(R.color.content_box_background))
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.wallpapers_screen_description),
                color = colorResource(R.color.selection_description_text),
                fontSize = dimensionResource(R.dimen.descriptiontextsize).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Justify
            )
        }

        ShowHorizontalSpacer(24.dp)

        TextButton(
            stringResource(R.string.wallpapers_screen_back_button),
            {
                activity.navController.popBackStack()
            }
        )
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // When lifecycleOwner changes or the screen leaves composition, onDispose removes this
    // observer, so observers from repeated visits do not accumulate.
    DisposableEffect(lifecycleOwner) {
        val observer = ModGuideObserver(activity, 1)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun WallpapersScreen(activity: MainActivity) {
    ScreenDecor()
    SystemBarsEffect()
    Column(modifier = Modifier.fillMaxSize()) {
        NavScreen.showNavBar(activity, -1)

        HeaderScreen.showHeader(activity, stringResource(R.string.wallpapers))

        // weight(1f) keeps the grid between header and bottom bar. Example: a 360 dp screen minus
        // 2 × 16 dp padding leaves 328 dp; less the 8 dp gap gives (328 - 8) / 2 = 160 dp per
        // column.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item(span = FullWidthHeaderLambda) { spacerLarge() }

            // One list supplies the count and both index lookups, so every index used stays below
            // wallpapers.size.
            val wallpapers = MainApplication.remoteConfig.wallpapers
            items(
                count = wallpapers.size,
                contentType = { index -> PopUpToBuilder.POP_UP_TO_LIST(wallpapers[index]) },
            ) { index ->
                WallpaperItemContent(wallpapers, activity, 1).invoke(this, index)
            }

            // WallpapersFooterSpan spans the full row, so the footer is never placed beside a
            // wallpaper.
            item(span = WallpapersFooterSpan) { spacerSmall() }
        }

        NavBottomBar.showBottomBar(activity)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = MoreWallpapersObserver(activity, 1)
        lifecycleOwner.lifecycle.addObserver(observer)
        // The returned LifecycleDisposable is the effect's result; Compose calls its dispose when
        // lifecycleOwner changes or the screen leaves composition.
        LifecycleDisposable(lifecycleOwner, observer, 0)
    }
}
