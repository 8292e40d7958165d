/*
 * Renders left-aligned caption text in the app font, using the regular white colour and the 13sp
 * dimension resource. ShowTitledText uses it for its titles.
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

//region Caption
@Composable
fun ShowCaptionText(text: String) {
	// The dimension is read as Dp and its number is reused as sp, so a value of 13 becomes 13.sp.
	Text(
		text = text,
		color = colorResource(R.color.white_ff_regular),
		fontSize = dimensionResource(R.dimen.text_13sp).value.sp,
		fontWeight = FontWeight.Normal,
		fontFamily = AppFonts.fontFamily,
		textAlign = TextAlign.Start
	)
}
//endregion
