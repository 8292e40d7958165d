/*
 * Renders one lazy-list item holding two equal-width buttons in a row, cheats on the left and
 * facts on the right, with an 8 spacer between them and a 12 spacer below the row. The cheats
 * button shares the overlay state with CheatsNavAction. With ads on it raises the premium overlay
 * instead of navigating, while the facts button always navigates.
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
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R
import app.screens.ShowHorizontalSpacer
import app.screens.TextButton
import app.screens.ShowVerticalSpacer

@Composable
fun LazyItemScope.ActionsSection(
    showOverlay: MutableState<Boolean>,
    activity: MainActivity,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // Both boxes take weight 1f, so they split whatever width the row has left after the
        // spacer equally.
        Box(modifier = Modifier.weight(1f)) {
            TextButton(
                text = stringResource(R.string.cheats_button_text),
                onClick = CheatsNavAction(showOverlay, activity),
                1
            )
        }

        ShowVerticalSpacer(8f)

        Box(modifier = Modifier.weight(1f)) {
            TextButton(
                text = stringResource(R.string.facts_button_text),
                onClick = FactsNavAction(activity),
                1
            )
        }
    }

    ShowHorizontalSpacer(12f)
}
