package app.onboarding

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes a grid item span the whole row.
object ItemWidthProvider : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * maxLineSpan is the grid's column count, so with 3 columns the span is 3.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(scope.maxLineSpan)
    }
}
