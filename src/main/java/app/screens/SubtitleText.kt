/*
 * Renders regular-weight, left-aligned subtitle text in the app font. It shares the caption's
 * colour but is sized from the 16sp dimension resource.
 */
package app.screens

import ads.AppFonts
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import telvofen.mine.craft.apps.R

//region Subtitle
@Composable
fun ShowSubtitleText(text: String) {
	// As with the caption, the Dp read from the resource has its number reused as sp, so 16
	// becomes 16.sp.
	Text(
		text = text,
		color = colorResource(R.color.white_ff_regular),
		fontSize = dimensionResource(R.dimen.text_16sp).value.sp,
		fontWeight = FontWeight.Normal,
		fontFamily = (AppFonts.fontFamily),
		textAlign = TextAlign.Start
	)
}

//endregion
