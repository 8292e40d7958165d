/*
 * Shows two equal-width buttons driven by one shared Boolean, with the active label on the left
 * and the inactive label on the right. The side that matches the current value gets no handler.
 * The other side gets an action that writes the opposite value into the MutableState, and that
 * write recomposes the row and swaps which side carries the handler.
 */
package app.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.TextButton
import app.screens.ShowVerticalSpacer
import telvofen.mine.craft.apps.R

/**
 * Two-button toggle. The side matching the current state is a TextButton with no onClick passed.
 * The other side is an outlined TextButton (style 1) that switches the state.
 */
@Composable
fun LazyGridItemScope.ToggleSection(visible: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 8.dp)
    ) {
        Box(modifier = Modifier.weight(1f)) {
            // For example, when the value is false, tapping the left button runs SetTrueAction. On
            // recomposition the left side loses its handler and the right side gets
            // SetFalseAction.
            if (visible.value) {
                TextButton(
                    text = stringResource(R.string.info_active_button_text)
                )
            } else {
                TextButton(
                    text = stringResource(R.string.info_active_button_text),
                    onClick = SetTrueAction(visible),
                    1
                )
            }
        }

        ShowVerticalSpacer(8f)

        Box(modifier = Modifier.weight(1f)) {
            // This condition is the mirror of the left box's, so exactly one side carries an
            // action in either state.
            if (visible.value) {
                TextButton(
                    text = stringResource(R.string.info_inactive_button_text),
                    onClick = SetFalseAction(visible),
                    1
                )
            } else {
                TextButton(
                    text = stringResource(R.string.info_inactive_button_text)
                )
            }
        }
    }
}
