/*
 * Draws a small bar, 32 by 8 dp, filled with a hard-coded ARGB colour literal rather than a colour
 * resource.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

//region ColorChip
@Composable
fun ShowColorChip() {
	// The 4dp corner radius is half the 8dp height, so both short ends come out fully rounded.
	Box(
		modifier = Modifier
			.width(32.dp)
			.height(8.dp)
			.background(
				color = Color(0xff_4C0098),
				shape = RoundedCornerShape(4.dp)
			)
	)
}

//endregion
