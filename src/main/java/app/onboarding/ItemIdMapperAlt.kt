package app.onboarding

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object ItemIdMapperAlt : (LazyGridItemSpanScope) -> GridItemSpan {
        /**
         * Same rule as ItemIdMapper: the item fills the full row. With maxLineSpan 2 this returns
         * GridItemSpan(2).
         */
        override fun invoke(it2: LazyGridItemSpanScope): GridItemSpan {
            val itemsAlt = GridItemSpan(it2.maxLineSpan)
            return itemsAlt
        }
    }
