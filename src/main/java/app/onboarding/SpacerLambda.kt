package app.onboarding

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.screens.ShowHorizontalSpacer as HorizontalSpacer

object SpacerLambda {
    /**
     * Grid item with no content except HorizontalSpacer(8f).
     */
    val instance: @Composable LazyGridItemScope.() -> Unit = {
        HorizontalSpacer(8f)
    }
}
