/*
 * Renders one full-width row with a skins button and a wallpapers button side by side, then a 12
 * dp spacer after the row. The class is called like a function from a lazy list item. On each call
 * it builds a fresh click action per button from the same overlay state and activity, so that
 * state belongs to the caller.
 */
package app.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.TextButton
import app.screens.ShowVerticalSpacer
import app.screens.ShowHorizontalSpacer
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R

/**
 * Both buttons share the overlay flag, so a locked tap on either sets it; the flag alone cannot
 * tell which button was tapped.
 */
class SelectionItemContent(
    val showOverlay: MutableState<Boolean>,
    val activity: MainActivity
) {
    @Composable
    operator fun invoke(items: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Both boxes take weight 1f, so they split equally whatever row width is left after
            // the spacer between them.
            Box(modifier = Modifier.weight(1f)) {
                TextButton(stringResource(R.string.skins_button), SkinsClickAction(showOverlay, activity), 1)
            }
            ShowVerticalSpacer(8.dp)
            Box(modifier = Modifier.weight(1f)) {
                TextButton(
                    stringResource(R.string.wallpapers_button),
                    WallpapersClickAction(showOverlay, activity),
                    1
                )
            }
        }
        ShowHorizontalSpacer(12.dp)
    }
}
