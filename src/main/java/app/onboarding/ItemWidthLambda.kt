/*
 * Span provider that makes a lazy-grid item fill its entire line.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes a grid item span the whole line
class ItemWidthLambda : (LazyGridItemSpanScope) -> GridItemSpan {
    companion object {
        val instance = ItemWidthLambda()
    }

    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        // In a three-column grid maxLineSpan is 3, so the span is 3.
        return GridItemSpan(item.maxLineSpan)
    }
}
