package app.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

//region Horizontal Spacer
// full-width spacer of the given height
@Composable
fun ShowHorizontalSpacer(height: Dp) {
	// The argument sets the height, so the full-width gap separates items in a Column.
	Spacer(modifier = Modifier.fillMaxWidth().height(height))
}

// Callers also give the height as a plain number of dp.
@Composable
fun ShowHorizontalSpacer(height: Number) = ShowHorizontalSpacer(height.toFloat().dp)
//endregion
