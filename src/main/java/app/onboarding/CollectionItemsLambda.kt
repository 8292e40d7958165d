/*
 * Supplies one reusable lazy-grid item that stacks the collection subtitle, secondary and caption
 * strings in a column, separated by spacers.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.ShowCaptionText
import app.screens.ShowHorizontalSpacer
import app.screens.ShowSecondaryText
import app.screens.ShowSubtitleText
import telvofen.mine.craft.apps.R

object CollectionItemsLambda {
    /**
     * Held in an object val, so every grid that references it gets this same lambda instance.
     */
    val instance: @Composable LazyGridItemScope.() -> Unit = {
        Column(modifier = Modifier.padding(horizontal = 0.dp)) {
            // Spacing runs 24 above the subtitle, 10 before the secondary text and 24 before the
            // caption.
            ShowHorizontalSpacer(24f)
            ShowSubtitleText(text = stringResource(R.string.collection_subtitle))
            ShowHorizontalSpacer(10f)
            ShowSecondaryText(text = stringResource(R.string.collection_secondary))
            ShowHorizontalSpacer(24f)
            ShowCaptionText(text = stringResource(R.string.collection_caption))
        }
    }
}
