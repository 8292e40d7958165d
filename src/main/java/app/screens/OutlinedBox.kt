/*
 * Draws an empty 6dp square outlined by a 1dp border in a hard-coded colour literal.
 */
package app.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

//region OutlinedBox
@Composable
fun ShowOutlinedBox() {
	// The 3dp corner radius is half the 6dp side, so the outline comes out as a circle.
	Box(
		modifier = Modifier
			.size(6.dp)
			.border(
				width = 1.dp,
				color = Color(0xff_4C0098),
				shape = RoundedCornerShape(3.dp)
			)
	)
}
//endregion
