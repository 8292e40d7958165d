/*
 * Renders one lazy cell, chosen by kind. Kinds 0 and 1 load a string from a list as a Coil image.
 * Any other kind runs data as a grid-cell composable.
 */
package app.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

class LazyItemContent(private val kind: Int, private val data: Any) {

    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // For any kind other than 0 or 1, scope must be a LazyGridItemScope and data a lambda with
        // that receiver, or the casts throw.
        when (kind) {
            0, 1 -> {
                val entry = (data as ArrayList<String>)[index]
                // Padding comes before size, so the image is 296 by 160 and the cell is 304 wide;
                // the clip rounds only the image.
                AsyncImage(
                    model = entry,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(296.dp, 160.dp)
                        .clip(RoundedCornerShape(16.dp))
                )
            }
            else -> (data as @Composable LazyGridItemScope.() -> Unit).invoke(scope as LazyGridItemScope)
        }
    }

}
