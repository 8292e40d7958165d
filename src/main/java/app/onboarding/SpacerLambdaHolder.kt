package app.onboarding

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

// Holder for the spacer grid item
object SpacerLambdaHolder {
    /**
     * Points at SpacerLambda's single instance, which holds only an 8-unit spacer.
     */
    val spacerLambda: @Composable LazyGridItemScope.() -> Unit = SpacerLambda.instance
}
