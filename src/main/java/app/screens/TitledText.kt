/*
 * Stacks a caption-styled title above bold value text in a full-width, start-aligned column.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

//region TitledText
@Composable
fun ShowTitledText(
	title: String,
	text: String
) {
	Column(
		modifier = Modifier
			.fillMaxWidth(),
		horizontalAlignment = Alignment.Start
	) {
		ShowCaptionText(title)
		ShowHorizontalSpacer(4.dp)
		ShowSecondaryText(text)
		// The 4dp gap keeps a title close to its value. This trailing 16dp spacer separates one
		// block from the next when several are stacked.
		ShowHorizontalSpacer(16.dp)
	}
}
//endregion
