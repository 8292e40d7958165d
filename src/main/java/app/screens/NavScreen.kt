package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import telvofen.mine.craft.apps.R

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
                .background(colorResource(R.color.bar_background), RectangleShape)
        ) {
            // Main tab
            // Main goes through openMain, so loadAds also runs. More and Guide only navigate.
            Tab(R.mipmap.ic_nav_main, selectedIndex == 0) { openMain(mainActivity) }
            // More tab
            Tab(R.mipmap.ic_nav_more, selectedIndex == 1) {
                mainActivity.navController.navigate("MorePhbhnkq", MoreRouteAction)
            }
            // Guide tab
            Tab(R.mipmap.ic_nav_guide, selectedIndex == 2) {
                mainActivity.navController.navigate("GuidePhbhnkq", GuideRouteAction)
            }
        }
    }

    // One of the three tabs: an equal share of the row holding its tinted icon.
    @Composable
    private fun RowScope.Tab(icon: Int, selected: Boolean, onClick: () -> Unit) {
        val iconSize = 24f
        // All three tab boxes share this alignment, so the icons sit the same way in each.
        Box(
            Modifier.weight(1f).fillMaxHeight().clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // Selected tab is fully opaque, the others are dimmed.
            Image(
                painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(iconSize.dp).alpha(if (selected) 1.0f else 0.4f),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(colorResource(R.color.bar_tint), BlendMode.SrcIn)
            )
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
