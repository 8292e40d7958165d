package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.ShowCaptionText as CaptionText
import app.screens.ShowHorizontalSpacer as HorizontalSpacer
import app.screens.ShowSecondaryText as SecondaryText
import app.screens.ShowSubtitleText as SubtitleText

object CollectionItemsLambda {
    /**
     * Held once in an object, so the grid gets the same lambda on every recomposition.
     */
    val instance: @Composable LazyGridItemScope.() -> Unit = {
        Column(modifier = Modifier.padding(horizontal = 0.dp)) {
            // Gaps run 24, 10, 24: subtitle and secondary text sit closer together than the
            // caption below them.
            HorizontalSpacer(24f)
            SubtitleText(text = stringResource(2131886342))
            HorizontalSpacer(10f)
            SecondaryText(text = stringResource(2131886341))
            HorizontalSpacer(24f)
            CaptionText(text = stringResource(2131886340))
        }
    }
}
