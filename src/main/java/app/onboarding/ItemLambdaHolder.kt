package app.onboarding

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

// Holder for the grid item with the three info texts
object ItemLambdaHolder {
    /**
     * Points at the single shared lambda, so every grid item reuses one instance.
     */
    val collectionItems: @Composable LazyGridItemScope.() -> Unit = CollectionItemsLambda.instance
}
