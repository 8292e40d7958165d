package app.onboarding

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.screens.ShowHorizontalSpacer

object SpacerLambda {
    /**
     * Grid item with no content except ShowHorizontalSpacer(8f).
     */
    val instance: @Composable LazyGridItemScope.() -> Unit = {
        ShowHorizontalSpacer(8f)
    }
}
