/*
 * Builds the More screen, a two-column grid of cards under the nav bar. The cards come from the
 * jsonModelMore list in MainApplication.remoteConfig. Each card shows an asset icon and a text
 * chosen by the device language, and tapping it hands the item to activity.openItem. A full-width
 * spacer heads the grid, and a full-width footer closes it with a button for the developer's store
 * page. A MoreWallpapersObserver is attached to the lifecycle while the screen is composed.
 */
package app.onboarding

import ads.AppFonts
import ads.LocaleUtil
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screens.ScreenDecor
import app.screens.ShowVerticalSpacer
import app.screens.SystemBarsEffect
import app.screens.NavScreen.showNavBar
import app.screens.ShowHorizontalSpacer
import app.screens.TextButton
import coil.compose.AsyncImage
import telvofen.mine.craft.apps.MainApplication
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R
import telvofen.mine.craft.apps.hbhnkqjsonmodel.hbhnkqJsonModelMorehbhnkq

@Composable
fun MoreScreen(activity: MainActivity) {
    // With enabled set to false this handler never intercepts back presses, so the system default
    // back behaviour applies.
    BackHandler(enabled = false, onBack = NoOpAction)
    // The decor and system-bar effects are composed ahead of the content column, as on the other
    // screens.
    ScreenDecor()
    SystemBarsEffect()
    Column(modifier = Modifier.fillMaxSize()) {
        // Passes 1 to the nav bar, where the guide screen passes 2.
        showNavBar(activity, 1)
        // Two fixed columns; weight(1f) gives the grid all height left below the nav bar.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The header spans every column, so the spacer fills a whole row instead of the first
            // cell.
            item(span = FullWidthHeaderLambda){
                spacerLarge()
            }
            // Cards appear in the same order as MainApplication.remoteConfig.jsonModelMore.
            val items = MainApplication.remoteConfig.jsonModelMore
            // One cell per element, filled left to right, so five elements give three rows and the
            // last row holds a single card.
            items(items) {
                MoreItemCard(activity, it)
            }
            // Full-width footer row after the last card, even when the item count is odd.
            item(span = FullWidthFooterLambda){
                MoreFooter(activity)
            }
        }
    }
    // The owner is read during composition so that the effect below is keyed on the current one.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if it changes, the old observer is removed before a new one is
    // added. It is also removed when the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = MoreWallpapersObserver(activity, 0)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Draws one grid card; the whole 40dp row is the click target.
 */
@Composable
fun MoreItemCard(activity: MainActivity, item: hbhnkqJsonModelMorehbhnkq) {

    var text = item.text
    // Only ru, pt and es have their own text; any other language keeps item.text.
    text = if (LocaleUtil.getLanguage(activity) == "ru") {
        item.textRu
    } else if (LocaleUtil.getLanguage(activity) == "pt") {
        item.textPt
    } else if (LocaleUtil.getLanguage(activity) == "es") {
        item.textEs
    } else {
        text
    }
    // The fixed 40dp height matches the 40dp icon.
    Row(
        modifier = Modifier
            .height(40.dp)
            .clip(RoundedCornerShape(7.dp))
            .clickable { activity.openItem(item) },
        verticalAlignment = Alignment.CenterVertically)
    {
        // item.path is relative to the app's assets folder.
        AsyncImage(
            model = "file:///android_asset/${item.path}",
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(7.dp)),
        )
        ShowVerticalSpacer(8)
        // weight(1f) gives the text all the row width left after the icon and the 8-unit spacer.
        // The dimension's number is reused as sp, so the size follows font scale. With softWrap
        // off, the text stays on one line unless it holds an explicit line break, so maxLines 2
        // matters only then; a long text ends in an ellipsis.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            color = colorResource(R.color.white),
            fontSize = dimensionResource(R.dimen.more_item_text_size).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2,
        )
    }
}

// Footer of the More grid: opens the developer's page in the store.
@Composable
fun MoreFooter(activity: MainActivity) {
    // Spacers of 8 and 16 units pad the button above and below.
    Column(modifier = Modifier.fillMaxWidth()) {
        ShowHorizontalSpacer(8f)
        // The click callback is a new OpenDeveloperPageAction on each composition.
        TextButton(stringResource(R.string.more_from_developer), OpenDeveloperPageAction(activity))
        ShowHorizontalSpacer(16f)
    }
}
