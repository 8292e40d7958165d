package app.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

//region Vertical Spacer
// spacer of the given width
@Composable
fun ShowVerticalSpacer(width: Dp) {
	// The argument sets the width, so the gap only appears between items in a Row.
	Spacer(modifier = Modifier.width(width))
}

// Callers also give the width as a plain number of dp.
@Composable
fun ShowVerticalSpacer(width: Number) = ShowVerticalSpacer(width.toFloat().dp)
//endregion
