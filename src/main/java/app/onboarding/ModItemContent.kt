/*
 * Lays out one mod's detail body: a screenshot row, a play button and the description, separated
 * by fixed spacers.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.ShowHorizontalSpacer
import app.screens.ShowSecondaryText
import app.screens.TextButton
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R
import model.Page

@Composable
fun ModItemContent(mod: Page, activity: MainActivity) {
    ShowHorizontalSpacer(24f)

    // ScreenshotRowContent(mod) supplies the row items; the 12dp is content padding, so items
    // start inset yet scroll through the padded area.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 12.dp),
        content = ScreenshotRowContent(mod)
    )

    Column(modifier = Modifier.padding(horizontal = 16.dp)) {

        ShowHorizontalSpacer(16f)
        // Pressing the button runs NavigateToModLoad, which opens the mod-load route and then
        // calls loadAds on the activity.
        TextButton(stringResource(R.string.play_hbhnkq14), NavigateToModLoad(activity))
        ShowHorizontalSpacer(16f)
        ShowSecondaryText(mod.description)
        ShowHorizontalSpacer(16f)
    }

}
