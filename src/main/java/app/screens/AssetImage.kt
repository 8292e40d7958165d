/*
 * A thin wrapper over Coil's AsyncImage with no content description and Crop scaling. The image
 * covers the whole area the modifier gives it and trims whatever overflows.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

// Shows the image at url, such as an asset's file:///android_asset/ URL, cropped to fill modifier.
@Composable
fun AssetImage(url: String, modifier: Modifier) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}
