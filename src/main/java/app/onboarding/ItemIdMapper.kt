package app.onboarding

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object ItemIdMapper : (LazyGridItemSpanScope) -> GridItemSpan {
        /**
         * The item takes the full row whatever the column count. With maxLineSpan 3 this returns
         * GridItemSpan(3).
         */
        override fun invoke(it2: LazyGridItemSpanScope): GridItemSpan {
            val itemsAlt = GridItemSpan(it2.maxLineSpan)
            return itemsAlt
        }
    }
