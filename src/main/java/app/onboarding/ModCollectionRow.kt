package app.onboarding

import androidx.compose.foundation.lazy.LazyListScope
import model.Page

/**
 * Emits one lazy item per entry in mod.images. The count and content both come from the same
 * list.
 */
class ModCollectionRow(private val mod: Page) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val images = mod.images
        val count = images.size
        scope.items(count) { i -> LazyItemContent(1, images)(this, i) }
    }
}
