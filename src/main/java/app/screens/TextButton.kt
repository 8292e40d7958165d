/*
 * A full-width, 48 dp button with rounded ends. Its label is white, bold and on one line, ending
 * in an ellipsis when too long. Style 0 fills it with a dark purple; any other value draws only a
 * 1 dp lilac outline, so only 0 and everything else are told apart.
 */
package app.screens

import ads.AppFonts
import ads.LocaleUtil
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

//region Text Button
@Composable
fun TextButton(text: String, onClick: () -> Unit = {}, style: Int = 0) {
	// Style 0 is the filled main button; style 1, for half-width buttons and the inactive side of
	// a toggle, is outlined.
	val shape = RoundedCornerShape(24.dp)
	// clip comes before background and clickable, so both the fill and the ripple stay inside the
	// 24 dp shape; the border is given the same shape.
	val base = Modifier.fillMaxWidth().height(48.dp).clip(shape)
	Box(
		modifier = (if (style == 0) base.background(Color(0xff_4C0098)) else base.border(1.dp, Color(0xff_B58CFF), shape))
			.clickable(onClick = onClick),
		contentAlignment = Alignment.Center
	) {
		// White text on both styles.
		Text(
			text = text,
			color = Color.White,
			fontSize = LocaleUtil.scaledSp(16),
			fontWeight = FontWeight.Bold,
			fontFamily = AppFonts.fontFamily,
			textAlign = TextAlign.Center,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1
		)
	}
}
//endregion
