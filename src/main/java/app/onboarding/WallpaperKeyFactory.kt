package app.onboarding

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object WallpaperKeyFactory : (LazyGridItemSpanScope) -> GridItemSpan {

    /**
     * maxLineSpan makes the item take every column of its row.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        val span = scope.maxLineSpan
        return GridItemSpan(span)
    }
}
