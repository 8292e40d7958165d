/*
 * Builds the content of a lazy-list item for one mod page. The item shows a horizontal row from
 * ModCollectionRow, then a centred title and body text, a button labelled with the current
 * download percentage, and the mod's description. The percentage is read from the shared
 * MutableState during composition, so changes to downloadPercent update the label. The button's
 * click does nothing.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screens.ShowHorizontalSpacer
import app.screens.ShowSecondaryText
import app.screens.TextButton
import model.Page
import ads.AppFonts
import telvofen.mine.craft.apps.R

/**
 * Returns a lambda instead of composing directly, so callers can pass it as item content; mod and
 * downloadPercent are captured by the closure.
 */
fun ModDetailItem(
    mod: Page,
    downloadPercent: MutableState<Int>
): @Composable LazyItemScope.() -> Unit = {
    ShowHorizontalSpacer(24f)
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 12.dp),
        content = ModCollectionRow(mod)
    )
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        ShowHorizontalSpacer(16f)
        // Title and body share colour, font family and centring, and differ only in size resource
        // and weight, Black versus Bold.
        Text(
            text = stringResource(R.string.mod_load_title),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.card_text),
            fontSize = dimensionResource(R.dimen.mod_load_title_size).value.sp,
            fontWeight = FontWeight.Black,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center
        )
        ShowHorizontalSpacer(8f)
        Text(
            text = stringResource(R.string.mod_load_text),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.card_text),
            fontSize = dimensionResource(R.dimen.mod_load_text_size).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center
        )
        // The button label joins the load-button string, a space, the percent value and a percent
        // sign, so a value of 42 ends in " 42%".
        ShowHorizontalSpacer(16f)
        // Progress button
        TextButton(
            text = stringResource(R.string.mod_load_button) + " " + downloadPercent.value + "%",
            onClick = NoOpAction2.instance
        )
        ShowHorizontalSpacer(16f)
        // Mod description
        ShowSecondaryText(text = mod.description)
        ShowHorizontalSpacer(16f)
    }
}
