/*
 * Renders bold, left-aligned text in the app font and the special white colour. ShowTitledText
 * uses it for the value line under each caption.
 */
package app.screens

import ads.AppFonts
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import ads.LocaleUtil
import telvofen.mine.craft.apps.R

//region Secondary
@Composable
fun ShowSecondaryText(text: String) {
	// Size comes from LocaleUtil.scaledSp(14) rather than from a dimension resource, as the
	// sibling text styles use.
	Text(
		text = text,
		color = colorResource(R.color.white_ff_special_white),
		fontSize = LocaleUtil.scaledSp(14),
		fontWeight = FontWeight.Bold,
		fontFamily = AppFonts.fontFamily,
		textAlign = TextAlign.Start
	)
}

//endregion
