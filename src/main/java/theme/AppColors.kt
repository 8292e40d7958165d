/*
 * Holds the app's colour constants as Compose Color values given in ARGB form.
 */
package theme

import androidx.compose.ui.graphics.Color

object AppColors {
    // Behind every screen; the light texts are made to be read on it.
    val background = Color(0xFF1B1B2F)
}
