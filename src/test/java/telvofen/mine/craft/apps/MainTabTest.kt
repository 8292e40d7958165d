/*
 * Drives the running activity through Compose semantics to check the Main screen, the bottom tabs,
 * the header's back arrow, the hand-off from List to Mod, and the More and Guide pages. Each test
 * starts on Main through startOnMain, whose subscribed flag decides whether ads and locks apply.
 * It then taps by text or by icon index and waits for the nav controller's route. Assertions read
 * the back stack, the banner view's visibility, stored preferences, started intents and, once,
 * pixels drawn from the window. Tests that start more than once close the previous scenario before
 * the next start.
 */
package telvofen.mine.craft.apps

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import storage.ModIndexCache
import storage.Prefs

/** Main, the nav bar, the header, List, More and Guide. */
class MainTabTest : AppTestSupport() {
    /**
     * Route of every back stack entry from the bottom up. The first entry is the navigation graph,
     * whose route is null, which is why every expected list begins with null.
     */
    private fun backStack() = activity.navController.currentBackStack.value.map { it.destination.route }

    /**
     * performScrollToNode fails when no node has the text, so the loop proves that every section,
     * See all, the four cards and the premium button exist. The ad manager is captured before
     * leaving for tab 1 and coming back; assertSame then proves that returning to Main built no
     * second one.
     */
    @Test
    fun mainShowsItsSectionsAndStartsAdsOnce() {
        startOnMain(subscribed = false)
        for (text in listOf("Skins", "Wallpapers", "Cheats", "Facts", "Addons", "Maps", "See all",
            "Castle Guards", "Sky Islands", "Bright Blocks", "Starter House", "Unlock premium")) {
            rule.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        }
        val manager = MainActivity.adManager
        assertEquals(View.VISIBLE, activity.bannerView.visibility)
        tapIcon(1)
        tapIcon(0)
        waitForRoute("MainPhbhnkq")
        assertSame(manager, MainActivity.adManager)
    }

    /**
     * For each locked section the price overlay must appear and the banner must go GONE. The last
     * "See what's inside" node (there can be several) dismisses it, and the banner must come back.
     * Facts is not locked and opens directly.
     */
    @Test
    fun lockedButtonsRaiseTheOverlayAndHideTheBanner() {
        startOnMain(subscribed = false)
        for (locked in listOf("Skins", "Wallpapers", "Cheats", "Maps")) {
            tap(locked)
            rule.onNodeWithText("All of it for \$24.99 per week.").assertIsDisplayed()
            assertEquals(View.GONE, activity.bannerView.visibility)
            rule.onAllNodesWithText("See what's inside").onLast().performClick()
            rule.waitForIdle()
            rule.onNodeWithText("All of it for \$24.99 per week.").assertDoesNotExist()
            assertEquals(View.VISIBLE, activity.bannerView.visibility)
        }
        tap("Facts")
        waitForRoute("FactsPhbhnkq")
    }

    /**
     * Each button gets its own subscribed start, and the scenario is closed so the next start
     * begins on Main again. The assertion after the loop reads the value left by the last button,
     * Maps.
     */
    @Test
    fun unlockedButtonsOpenTheirScreens() {
        for ((button, route) in listOf("Skins" to "SkinsPhbhnkq", "Wallpapers" to "WallapersPhbhnkq",
            "Cheats" to "CheatsPhbhnkq", "Maps" to "ListPhbhnkq")) {
            startOnMain(subscribed = true)
            tap(button)
            waitForRoute(route)
            scenario.close()
        }
        assertEquals(1, Prefs.collectionIndex)
    }

    /**
     * A tab switch replaces the current destination instead of stacking it. After each switch only
     * the graph and the new tab remain, so Back from a tab never reaches the previous one.
     */
    @Test
    fun tabsHighlightTheCurrentOneAndLeaveNoBackStack() {
        startOnMain(subscribed = true)
        tapIcon(1)
        waitForRoute("MorePhbhnkq")
        assertEquals(listOf(null, "MorePhbhnkq"), backStack())
        tapIcon(2)
        waitForRoute("GuidePhbhnkq")
        assertEquals(listOf(null, "GuidePhbhnkq"), backStack())
        tapIcon(0)
        waitForRoute("MainPhbhnkq")
        assertEquals(listOf(null, "MainPhbhnkq"), backStack())
    }

    /**
     * NATIVE graphics make view.draw really rasterise the Compose content into the bitmap; without
     * it there would be no pixels to measure.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun currentTabIconIsOpaqueAndTheOthersDimmed() {
        startOnMain(subscribed = true)
        tapIcon(1)
        waitForRoute("MorePhbhnkq")
        // hasText("", substring = true) matches any node that has text, so its negation leaves the
        // clickable icons with no text, and the first three are taken as the tabs.
        val tabs = rule.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes().take(3)
        val view = activity.window.decorView
        // Pixels are looked up at boundsInRoot coordinates, which works only while the Compose
        // root sits at the decor view's origin.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The brightest red in each tab: white where an icon is opaque, less where it is dimmed.
        val red = tabs.map { tab ->
            val box = tab.boundsInRoot
            (box.left.toInt() until box.right.toInt()).maxOf { x ->
                (box.top.toInt() until box.bottom.toInt()).maxOf { y -> Color.red(bitmap.getPixel(x, y)) }
            }
        }
        assertEquals(255, red[1])
        // red.toString() is the failure message, so a failing run prints all three maxima.
        assertTrue(red.toString(), red[0] < 160 && red[2] < 160)
    }

    /**
     * See all opens List, whose header carries the Addons title. tapIcon(3), the index after the
     * three tab icons, must bring back Main.
     */
    @Test
    fun headerShowsTheTitleAndItsArrowGoesBack() {
        startOnMain(subscribed = true)
        tap("See all")
        waitForRoute("ListPhbhnkq")
        rule.onNodeWithText("Addons").assertIsDisplayed()
        tapIcon(3)
        waitForRoute("MainPhbhnkq")
    }

    /**
     * Tapping Ice Maze must store 1 as both the collection index and the mod index, under the raw
     * preference keys and in Prefs and ModIndexCache alike. A default of -1 makes a missing key
     * fail. The Mod page reads these, so it must show Ice Maze's text and not the other
     * description.
     */
    @Test
    fun listCardStoresBothIndexesThatModReads() {
        startOnMain(subscribed = true)
        tap("Maps")
        waitForText("Ice Maze")
        rule.onNodeWithText("Desert Run").assertIsDisplayed()
        tap("Ice Maze")
        waitForRoute("ModPhbhnkq")
        assertEquals(1, prefs.getInt("hbhnkqhbhnkq_THIS_COLLECTION_INDEX", -1))
        assertEquals(1, prefs.getInt("hbhnkqhbhnkq_THIS_MOD_INDEX", -1))
        assertEquals(1, Prefs.collectionIndex)
        assertEquals(1, ModIndexCache.modIndex)
        rule.onNodeWithText("A world of floating islands to explore.").assertDoesNotExist()
        rule.onNodeWithText("Find the way out of a frozen maze.").assertIsDisplayed()
    }

    /**
     * Robolectric records started activities instead of launching them, and nextStartedActivity
     * pops them in order, so each tap is matched with the intent it produced.
     */
    @Test
    fun moreOpensItsItemsAndTheDeveloperPage() {
        startOnMain(subscribed = true)
        tapIcon(1)
        waitForText("Rate the app")
        tap("Rate the app")
        assertEquals("market://details?id=telvofen.mine.craft.apps", shadowOf(activity).nextStartedActivity.dataString)
        tap("More from the developer")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://developer?id=Mods+Studio", intent.dataString)
    }

    /**
     * The +ru qualifier switches the device locale, so the More items must come from the Russian
     * strings.
     */
    @Test
    @Config(qualifiers = "+ru")
    fun moreTextsFollowTheDeviceLanguage() {
        startOnMain(subscribed = true)
        tapIcon(1)
        waitForText("Оценить приложение")
    }

    /**
     * +de is expected to have no strings of its own, so More must fall back to the default English
     * text.
     */
    @Test
    @Config(qualifiers = "+de")
    fun moreTextsDefaultForOtherLanguages() {
        startOnMain(subscribed = true)
        tapIcon(1)
        waitForText("Share the app")
    }

    /**
     * Waiting for Mobs first lets the page finish composing before the other two sections are
     * asserted.
     */
    @Test
    fun guideShowsTheFeatureSections() {
        startOnMain(subscribed = true)
        tapIcon(2)
        waitForText("Mobs")
        rule.onNodeWithText("Weapons").assertIsDisplayed()
        rule.onNodeWithText("Maps").assertIsDisplayed()
    }

    /**
     * The list's bottom edge is measured once with ads possible and once without. boundsInRoot is
     * in pixels, so the 50 difference equals a 50 dp banner only at density 1.
     */
    @Test
    fun screensKeepTheBannerRoomOnlyWhileAdsMayShow() {
        startOnMain(subscribed = false)
        val withAds = rule.onNode(hasScrollAction()).fetchSemanticsNode().boundsInRoot.bottom
        scenario.close()
        startOnMain(subscribed = true)
        val withoutAds = rule.onNode(hasScrollAction()).fetchSemanticsNode().boundsInRoot.bottom
        assertEquals(50f, withoutAds - withAds)
    }
}
