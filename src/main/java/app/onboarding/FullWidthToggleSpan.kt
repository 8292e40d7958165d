/*
 * Full-line span rule for lazy grids, a separate singleton that gives the same maxLineSpan result
 * as the other span objects.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Span function that makes the item cover the full line, whatever the column count.
 */
object FullWidthToggleSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(scope.maxLineSpan)
    }
}
