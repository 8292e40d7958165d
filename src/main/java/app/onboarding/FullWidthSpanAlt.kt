/*
 * A second full-line span rule for lazy grids, separate from FullWidthSpan but computing the same
 * result from maxLineSpan.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object FullWidthSpanAlt : (LazyGridItemSpanScope) -> GridItemSpan {
        /**
         * Same rule as FullWidthSpan: the item fills the full row. With maxLineSpan 2 this returns
         * GridItemSpan(2).
         */
        override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
            return GridItemSpan(scope.maxLineSpan)
        }
    }
