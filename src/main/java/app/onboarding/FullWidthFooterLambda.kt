/*
 * Returns a span of every column in the line, so an item using it fills the grid's full width.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object FullWidthFooterLambda: (LazyGridItemSpanScope)-> GridItemSpan{
    override fun invoke(context:LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(context.maxLineSpan)
    }
}
