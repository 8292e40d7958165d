/*
 * Span rule for lazy grids that stretches an item across every column of its line.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * A single shared instance, so every grid reuses the same function object.
 */
object FullWidthSpan : (LazyGridItemSpanScope) -> GridItemSpan {
        /**
         * The item takes the full row whatever the column count. With maxLineSpan 3 this returns
         * GridItemSpan(3).
         */
        override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
            return GridItemSpan(scope.maxLineSpan)
        }
    }
