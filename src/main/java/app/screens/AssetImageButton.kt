/*
 * Draws a tappable, full-width card that loads an image from the app's assets folder with Coil and
 * lays a fixed-height caption strip over its lower edge. The outer Box sizes, clips and handles
 * taps for the card. Its children are stacked with bottom-centre alignment, so the caption is
 * drawn on top of the image.
 */
package app.screens

import ads.AppFonts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import coil.compose.AsyncImage
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R

//region Asset Images
@Composable
fun ShowAssetImageButton(activity: MainActivity, imgPath: String, onClick: () -> Unit) {
	// Height follows from width through the ratio, so a 160dp-wide card is about 316dp tall. Clip
	// comes before clickable, so the tap ripple is drawn inside the rounded corners.
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.aspectRatio(0.5063291139240507f)
			.clip(RoundedCornerShape(16.dp))
			.clickable(onClick = onClick),
		contentAlignment = Alignment.BottomCenter
	) {
		AsyncImage(
			model = "file:///android_asset/$imgPath",
			contentDescription = null,
			modifier = Modifier
				.fillMaxSize()
		)

		// caption bar along the bottom of the image
		Box(
			modifier = Modifier
				.background(colorResource(R.color.caption_background))
				.height(32.dp)
				.padding(horizontal = 8.dp)
				.fillMaxWidth(),
			contentAlignment = Alignment.Center
		) {
			// The caption always shows the string resource R.string.exit, whatever image is
			// loaded. Longer text is cut to two lines with an ellipsis.
			Text(
				text = stringResource(R.string.exit),
				color = colorResource(R.color.white),
				fontSize = dimensionResource(R.dimen.text_15sp).value.sp,
				fontWeight = FontWeight.Normal,
				fontFamily = AppFonts.fontFamily,
				textAlign = TextAlign.Center,
				overflow = TextOverflow.Ellipsis,
				maxLines = 2
			)
		}
	}
}
//endregion
