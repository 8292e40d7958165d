/*
 * Shared lazy-grid item holding only an 8-unit spacer, half the large spacer item.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.screens.ShowHorizontalSpacer

object SmallSpacerLambda {
    val instance: @Composable LazyGridItemScope.() -> Unit = {
        ShowHorizontalSpacer(8f)
    }
}
