/*
 * Follows a mod from its card on Main to the Mod page, then through the download to the install
 * page (ModFinish), then to the install intent and the mod guide. The app loads from the test
 * server. requested logs the paths it was asked for, overrides replaces the response for a path,
 * and hold, once set to a latch, keeps the download waiting until it is counted down. openMod and
 * downloadMod are the shared starting points, both as a subscriber.
 */
package telvofen.mine.craft.apps

import android.app.AlertDialog
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import coil.Coil
import coil.annotation.ExperimentalCoilApi
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CountDownLatch

/** A mod card's page, its download, the install page and the mod guide. */
class ModFlowTest : AppTestSupport() {
    /**
     * The place the download must land: the app's files directory, under the server's file name.
     */
    private val file get() = File(context.filesDir, "castle_guards.mcaddon")

    private fun openMod() {
        startOnMain(subscribed = true)
        tap("Castle Guards")
        waitForRoute("ModPhbhnkq")
    }

    private fun downloadMod() {
        openMod()
        tap("Download")
        waitForRoute("ModFinishPhbhnkq")
    }

    /**
     * The screenshots are checked through the server's request log rather than the screen: both
     * image paths must have been fetched.
     */
    @Test
    fun modPageShowsTheModAndItsScreenshots() {
        openMod()
        rule.onNodeWithText("Adds knights that guard your castle walls.").assertIsDisplayed()
        rule.onNodeWithText("Download").assertIsDisplayed()
        waitFor { requested.containsAll(listOf("/images/mod_1.png", "/images/mod_2.png")) }
    }

    @Test
    @OptIn(ExperimentalCoilApi::class)
    fun downloadShowsItsProgressThenOpensTheInstallPage() {
        val images = listOf("/images/mod_1.png", "/images/mod_2.png")
        openMod()
        // The Mod page has loaded the screenshots; the next pages must ask for them again.
        waitFor { requested.containsAll(images) }
        // If either Coil cache were left, the later pages could be served from it without reaching
        // the server, and the later request check would prove nothing. requested is emptied for
        // the same reason.
        Coil.imageLoader(context).run { memoryCache!!.clear(); diskCache!!.clear() }
        requested.clear()
        // The latch holds the download at its start, so "Downloaded 0%" stays visible until
        // countDown releases it.
        hold = CountDownLatch(1)
        tap("Download")
        waitForText("Downloaded 0%")
        rule.onNodeWithText(images[0], substring = true).assertDoesNotExist()
        hold!!.countDown()
        waitForRoute("ModFinishPhbhnkq")
        waitFor { requested.containsAll(images) }
        rule.onNodeWithText(images[0], substring = true).assertDoesNotExist()
        // The saved file must match the server's copy exactly, which shows the whole body was
        // written.
        assertEquals(File("stubs/server/mods/castle_guards.mcaddon").readText(), file.readText())
        // ModFinish is pushed on top of Mod rather than replacing it, so Back from the install
        // page returns to the mod.
        assertEquals(listOf(null, "MainPhbhnkq", "ModPhbhnkq", "ModFinishPhbhnkq"),
            activity.navController.currentBackStack.value.map { it.destination.route })
    }

    /**
     * A 404 makes the download fail with a dialog, whose negative button returns to the Mod page.
     * On the second attempt the override is cleared while the dialog is up, so the positive
     * button's retry succeeds.
     */
    @Test
    fun failedDownloadOffersRetryAndCancel() {
        openMod()
        overrides["/mods/castle_guards.mcaddon"] = MockResponse().setResponseCode(404)
        tap("Download")
        waitFor { latestDialog()?.isShowing == true }
        assertEquals("The mod could not be downloaded. Check your connection and try again.", shadowOf(latestDialog()).message)
        latestDialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitForRoute("ModPhbhnkq")

        tap("Download")
        waitFor { latestDialog()?.isShowing == true }
        overrides.clear()
        latestDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitForRoute("ModFinishPhbhnkq")
        assertTrue(file.isFile)
    }

    /**
     * The file leaves the app as a FileProvider content URI with read permission granted, because
     * other apps cannot read a path in the private files directory.
     */
    @Test
    fun installOpensTheFileThroughTheFileProvider() {
        downloadMod()
        tap("Install")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/mcaddon", intent.type)
        assertEquals("content://telvofen.mine.craft.apps.provider/files/castle_guards.mcaddon", intent.dataString)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    /**
     * checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
     * handles the intent, so the app must show its toast instead.
     */
    @Test
    fun installWithoutAnAppForTheTypeShowsTheToast() {
        downloadMod()
        shadowOf(activity.application).checkActivities(true)
        tap("Install")
        assertEquals("No app can open this file", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The collection data is rewritten so the mod's file is a .zip, and that path is served. After
     * the download Install must start nothing and show no toast.
     */
    @Test
    fun installIgnoresOtherExtensions() {
        overrides["/collection.json"] = MockResponse().setBody(
            File("stubs/server/collection.json").readText().replace("castle_guards.mcaddon", "castle_guards.zip"))
        overrides["/mods/castle_guards.zip"] = MockResponse().setBody("zip")
        downloadMod()
        tap("Install")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /**
     * The mod guide shows Weapons and Maps but not Mobs. popBackStack runs on the UI thread
     * because the nav controller must be used from the main thread.
     */
    @Test
    fun installPageLeadsToMainAndToTheModGuide() {
        downloadMod()
        tap("Guide")
        waitForRoute("ModGuidePhbhnkq")
        rule.onNodeWithText("Weapons").assertIsDisplayed()
        rule.onNodeWithText("Maps").assertIsDisplayed()
        rule.onNodeWithText("Mobs").assertDoesNotExist()
        activity.runOnUiThread { activity.navController.popBackStack() }
        waitForRoute("ModFinishPhbhnkq")
        tap("Main menu")
        waitForRoute("MainPhbhnkq")
    }
}
