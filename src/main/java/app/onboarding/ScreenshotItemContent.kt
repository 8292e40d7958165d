/*
 * Draws one screenshot entry. Given an index, it loads that URL of the image list with Coil's
 * AsyncImage into a fixed box with rounded corners. ScreenshotRowContent builds it over the same
 * list it counts, so the index it passes stays in range.
 */
package app.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

class ScreenshotItemContent(
    private val images: ArrayList<String>,
) {

    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must be within images, or the lookup throws.
        val image = images[index]
        // Padding comes before size, so each entry takes 304 dp of width overall. The 296×160 dp
        // box is clipped to 16 dp rounded corners.
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .size(296.dp, 160.dp)
                .clip(RoundedCornerShape(16.dp)),
        )
    }
}
