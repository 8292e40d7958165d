/*
 * A span function that makes a lazy grid item fill its whole row, whatever the column count. With
 * 3 columns, for example, the span is 3.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object WallpapersFooterSpan : (LazyGridItemSpanScope) -> GridItemSpan {

    /**
     * maxLineSpan makes the item take every column of its row.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(scope.maxLineSpan)
    }
}
