/*
 * Groups the 8-unit and 16-unit spacer grid items, reusing their shared instances instead of new
 * lambdas.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object SpacerItemLambdas {
    val smallSpacerItem: @Composable LazyGridItemScope.() -> Unit = SmallSpacerLambda.instance
    val largeSpacerItem: @Composable LazyGridItemScope.() -> Unit = LargeSpacerLambda.instance
}
