/*
 * Fills a lazy list with one entry per image URL of the page. Each entry is drawn by a
 * ScreenshotItemContent built over that same list.
 */
package app.onboarding

import androidx.compose.foundation.lazy.LazyListScope
import model.Page

class ScreenshotRowContent(
    private val mod: Page,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The list is read once. Both the count and each item index into it, and NullItemKey gives
        // every item a null content type.
        val list = mod.images
        scope.items(
            count = list.size,
            contentType = { index -> NullItemKey(list[index]) },
        ) { index ->
            ScreenshotItemContent(list).invoke(this, index)
        }
    }
}
