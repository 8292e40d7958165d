/*
 * Shared lazy-grid item holding only a 16-unit spacer, twice the small spacer item.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.screens.ShowHorizontalSpacer

object LargeSpacerLambda {
    val instance: @Composable LazyGridItemScope.() -> Unit = {
        ShowHorizontalSpacer(16f)
    }
}
