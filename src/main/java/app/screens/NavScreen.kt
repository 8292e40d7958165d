package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import telvofen.mine.craft.apps.MainActivity

object NavScreen {

    /**
     * Draws three tabs in one row: main, more and guide, at selectedIndex 0, 1 and 2. A
     * selectedIndex outside 0..2 dims every tab, so 3 gives all three icons 0.4f.
     */
    @Composable
    fun showNavBar(mainActivity: MainActivity, selectedIndex: Int) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(colorResource(2131099777), RectangleShape)
        ) {
            // All three tab boxes share this alignment, so the icons sit the same way in each.
            val boxAlignment = Alignment.Center
            val iconSize = 24f
            // All three icons get the same tint.
            val tint = ColorFilter.tint(colorResource(2131099776), BlendMode.SrcIn)
            // Main tab
            // Main goes through openMain, so loadAds also runs. More and Guide only navigate.
            Box(
                Modifier.weight(1f).fillMaxHeight().clickable { openMain(mainActivity) },
                contentAlignment = boxAlignment
            ) {
                // Selected tab is fully opaque, the others are dimmed.
                Image(
                    painterResource(2131689475),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize.dp).alpha(if (selectedIndex == 0) 1.0f else 0.4f),
                    contentScale = ContentScale.Fit,
                    colorFilter = tint
                )
            }
            // More tab
            Box(
                Modifier.weight(1f).fillMaxHeight().clickable {
                    mainActivity.navController.navigate("MorePhbhnkq", MoreRouteAction)
                },
                contentAlignment = boxAlignment
            ) {
                // Shares iconSize with the other tabs, so a size change applies to all three.
                Image(
                    painterResource(2131689476),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize.dp).alpha(if (selectedIndex == 1) 1.0f else 0.4f),
                    contentScale = ContentScale.Fit,
                    colorFilter = tint
                )
            }
            // Guide tab
            Box(
                Modifier.weight(1f).fillMaxHeight().clickable {
                    mainActivity.navController.navigate("GuidePhbhnkq", GuideRouteAction)
                },
                contentAlignment = boxAlignment
            ) {
                Image(
                    painterResource(2131689477),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize.dp).alpha(if (selectedIndex == 2) 1.0f else 0.4f),
                    contentScale = ContentScale.Fit,
                    colorFilter = tint
                )
            }
        }
    }

    /**
     * Navigates first, then calls loadAds, so the ads load after the navigation call
     * returns.
     */
    fun openMain(mainActivity: MainActivity) {
        mainActivity.navController.navigate("MainPhbhnkq", MainRouteAction)
        mainActivity.loadAds()
    }
}
