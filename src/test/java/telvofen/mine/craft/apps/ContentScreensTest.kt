/*
 * Each test goes from Main to one content screen and checks it against the served data. open
 * enters Main as a subscriber and taps that screen's button. tapFirstPreviewAndExpect taps the
 * first Open, takes the next started activity from Robolectric, and checks that it is a view
 * intent for a content URI whose file now exists in filesDir. The language tests add a locale
 * qualifier and expect either the localised texts or the default ones for languages that have
 * none.
 */
package telvofen.mine.craft.apps

import android.content.Intent
import android.view.View
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Wallpapers, Skins, Cheats and Facts, opened from Main by a subscriber. */
class ContentScreensTest : AppTestSupport() {
    private fun open(button: String, route: String) {
        startOnMain(subscribed = true)
        tap(button)
        waitForRoute(route)
    }

    private fun tapFirstPreviewAndExpect(file: String) {
        // Always the first Open node, so each check concerns the first item of the list currently
        // shown.
        rule.onAllNodesWithText("Open").onFirst().performClick()
        rule.waitForIdle()
        // nextStartedActivity takes the intent off Robolectric's queue, so each call sees only its
        // own tap's intent; a tap that started nothing gives null and fails on action.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The file name is appended to a fixed provider prefix: "girl_1.png" must appear as the
        // URI's last segment after /files/.
        assertEquals("content://telvofen.mine.craft.apps.provider/files/$file", intent.dataString)
        // The read-grant bit must be set, or the receiving app cannot open the content URI.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The file has to be in filesDir already when the intent starts, not just named in the
        // URI.
        assertTrue(File(context.filesDir, file).isFile)
    }

    @Test
    fun wallpaperPreviewOpensTheWallpaper() {
        open("Wallpapers", "WallapersPhbhnkq")
        rule.onAllNodesWithText("Wallpapers").onFirst().assertIsDisplayed()
        // This count follows the served wallpapers list, so changing that data changes the
        // expected number.
        assertEquals(2, rule.onAllNodesWithText("Open").fetchSemanticsNodes().size)
        tapFirstPreviewAndExpect("wallpaper_1.png")
    }

    @Test
    fun skinToggleSwitchesListsAndAPreviewOpensTheSkin() {
        open("Skins", "SkinsPhbhnkq")
        tapFirstPreviewAndExpect("boy_1.png")
        // The current side does nothing; the other switches.
        tap("Boys")
        tapFirstPreviewAndExpect("boy_1.png")
        tap("Girls")
        tapFirstPreviewAndExpect("girl_1.png")
        tap("Boys")
        tapFirstPreviewAndExpect("boy_1.png")
    }

    @Test
    fun cheatsShowTitleAndText() {
        open("Cheats", "CheatsPhbhnkq")
        rule.onNodeWithText("Keep your items").assertIsDisplayed()
        rule.onNodeWithText("Turn on keepInventory in the world settings to keep everything you carry when you fall.").assertIsDisplayed()
    }

    @Test
    @Config(qualifiers = "+pt")
    fun cheatsFollowTheDeviceLanguage() {
        open("Cheats", "CheatsPhbhnkq")
        rule.onNodeWithText("Desative o ciclo do dia para ficar sempre de dia.").assertIsDisplayed()
    }

    @Test
    @Config(qualifiers = "+fr")
    fun cheatsDefaultForOtherLanguages() {
        open("Cheats", "CheatsPhbhnkq")
        rule.onNodeWithText("Turn off the daylight cycle to stay in daytime.").assertIsDisplayed()
    }

    @Test
    fun factsShowTitleAndTextAndBringTheBannerBack() {
        startOnMain(subscribed = false)
        // The banner is hidden first, so VISIBLE at the end can only come from opening Facts.
        activity.hideBanner()
        tap("Facts")
        waitForRoute("FactsPhbhnkq")
        rule.onNodeWithText("Blocks").assertIsDisplayed()
        rule.onNodeWithText("Every block is one metre on each side.").assertIsDisplayed()
        assertEquals(View.VISIBLE, activity.bannerView.visibility)
    }

    @Test
    @Config(qualifiers = "+es")
    fun factsFollowTheDeviceLanguage() {
        open("Facts", "FactsPhbhnkq")
        rule.onNodeWithText("Bloques").assertIsDisplayed()
        rule.onNodeWithText("Cada bloque mide un metro por lado.").assertIsDisplayed()
    }
}
