/*
 * Holds the single font family that every text here uses.
 */
package ads

import androidx.compose.ui.text.font.FontFamily

/**
 * The one font family of the app's texts: the platform default.
 */
object AppFonts {
    val fontFamily: FontFamily = FontFamily.Default
}
