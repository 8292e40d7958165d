/*
 * Two screen-wide helpers. One is a Box that paints AppColors.background over all the space it
 * gets. The other is an effect that sets the window's status and navigation bar colours from
 * R.color.bar_background.
 */
package app.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import theme.AppColors
import telvofen.mine.craft.apps.R

// Full-screen background behind a screen's content.
@Composable
fun ScreenDecor() {
    Box(modifier = Modifier.fillMaxSize().background(AppColors.background))
}

// Gives the status and navigation bars the colour of the app's bars.
@Composable
fun SystemBarsEffect() {
    val view = LocalView.current
    // Resolved outside the effect, because colorResource is composable and cannot be called inside
    // SideEffect.
    val barColor = colorResource(R.color.bar_background).toArgb()
    // SideEffect runs after every successful composition, so the window picks up the resource
    // colour again each time.
    SideEffect {
        // view.context must be an Activity, or this cast throws.
        val window = (view.context as Activity).window
        window.statusBarColor = barColor
        window.navigationBarColor = barColor
    }
}
