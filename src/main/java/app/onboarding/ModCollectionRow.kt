package app.onboarding

import androidx.compose.foundation.lazy.LazyListScope
import model.Page
import util.IndexedItemKey

/**
 * Emits one lazy item per entry in mod.items. The count, key and content all come from the same
 * list.
 */
class ModCollectionRow(private val mod: Page) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val modItems = mod.items
        val count = modItems.size
        scope.items(
            count,
            key = IndexedItemKey(5, ModItemKeys.itemKey, modItems),
            itemContent = LazyItemContent(modItems, 1)
        )
    }
}
