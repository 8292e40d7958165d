/*
 * Draws a screen's top bar in Compose: a fixed-height row with a square back button on the left
 * and a one-line title filling the rest of the width. The header keeps no state of its own. It
 * reads mainActivity's navController only when the back box is clicked, and then pops its back
 * stack.
 */
package app.screens

import ads.AppFonts
import ads.LocaleUtil
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R

/**
 * Holds no fields, so showHeader can be called from any composable scope.
 */
object HeaderScreen {

    /**
     * Builds the header as one row holding a back button box and a title box.
     */
    @Composable
    fun showHeader(mainActivity: MainActivity, title: String) {
        // One value sets both the bar height and the back box width, so the back target is a 56 by
        // 56 dp square, and changing it resizes both.
        val headerHeight = 56f
        // The back box has a fixed width and the title box takes weight 1f, so the title gets what
        // is left. For example, on a 360 dp wide screen that is 304 dp, minus 32 dp of padding,
        // leaving 272 dp for text.
        Row(
            Modifier
                .fillMaxWidth()
                .height(headerHeight.dp)
                .background(colorResource(R.color.bar_background), RectangleShape)
        ) {
            // Back button
            // This lambda runs on click, not during composition, and pops the back stack of
            // mainActivity's navController.
            Box(
                Modifier
                    .width(headerHeight.dp)
                    .fillMaxHeight()
                    .clickable { mainActivity.navController.popBackStack() },
                contentAlignment = Alignment.Center
            ) {
                // The 24 dp icon is centered in the 56 dp square, leaving 16 dp on each side.
                Image(
                    painterResource(R.mipmap.ic_back),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.Fit
                )
            }
            // Title
            Box(
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // softWrap false with maxLines 1 keeps a long title on one line, cut with an
                // ellipsis, so the bar never grows taller. The font size comes from
                // LocaleUtil.scaledSp rather than a fixed sp.
                Text(
                    title,
                    color = colorResource(R.color.bar_tint),
                    fontSize = LocaleUtil.scaledSp(22),
                    fontWeight = FontWeight.Black,
                    fontFamily = AppFonts.fontFamily,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    }
}
