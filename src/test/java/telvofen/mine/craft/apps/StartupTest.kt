/*
 * Checks the start of the app: the PreLoad screen while the catalogue is fetched, storing the
 * catalogue in preferences, the onboarding pages, and the handling of a missing network or a
 * failed request. hold, overrides and prefs are used to slow down, change or inspect the data
 * load.
 */
package telvofen.mine.craft.apps

import android.app.AlertDialog
import android.net.ConnectivityManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch

/** App start, the PreLoad data load and the onboarding pages. */
class StartupTest : AppTestSupport() {
    /**
     * The latch holds the data response, so the PreLoad text can be seen. Once it is released, the
     * fetched JSON must be stored under hbhnkqhbhnkq_DATA and onboarding must open.
     */
    @Test
    fun startShowsPreLoadThenStoresDataAndOpensOnboarding() {
        hold = CountDownLatch(1)
        launch()
        assertTrue(context is MainApplication)
        rule.onNodeWithText("Preparing the catalogue…").assertIsDisplayed()
        hold!!.countDown()
        waitForText("Welcome!")
        assertTrue(prefs.getString("hbhnkqhbhnkq_DATA", "")!!.contains("Castle Guards"))
    }

    /**
     * Reading with default true lets the check before Continue pass whether the key is missing or
     * true. Continue on the last page must store false, so onboarding is not shown again.
     */
    @Test
    fun onboardingPagesLeadToSubsAndAreNotShownAgain() {
        launch()
        waitForText("Welcome!")
        tap("Next")
        waitForText("Hundreds of mods")
        tap("Back")
        waitForText("Welcome!")
        tap("Next")
        tap("Next")
        waitForText("Skins and wallpapers")
        assertTrue(prefs.getBoolean("hbhnkqhbhnkq_IS_ONBOARDING_SHOW", true))
        tap("Continue")
        waitForRoute("SubsPhbhnkq")
        assertFalse(prefs.getBoolean("hbhnkqhbhnkq_IS_ONBOARDING_SHOW", true))
    }

    @Test
    fun secondStartGoesStraightToSubs() {
        prefs.edit().putBoolean("hbhnkqhbhnkq_IS_ONBOARDING_SHOW", false).commit()
        launch()
        waitForRoute("SubsPhbhnkq")
    }

    /**
     * With no active network, each retry while still offline must bring a new dialog instead of
     * going on. Restoring the saved network lets the next retry reach onboarding.
     */
    @Test
    fun offlineStartAsksToRetryUntilTheNetworkIsBack() {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        launch()
        waitFor { latestDialog()?.isShowing == true }
        val first = latestDialog()!!
        assertEquals("Check your internet connection and try again.", shadowOf(first).message)
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val second = latestDialog()!!
        assertNotSame(first, second)
        assertNotEquals("hbhnkqOnboarding1Phbhnkq", route())
        shadowOf(manager).setActiveNetworkInfo(network)
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitForText("Welcome!")
    }

    /**
     * A 500 from the server must leave the stored collection untouched, and start goes on to
     * onboarding with the old data.
     */
    @Test
    fun failedDataRequestKeepsTheStoredDataAndGoesOn() {
        storeCollection("{\"categories\":[]}")
        overrides["/collection.json"] = MockResponse().setResponseCode(500)
        launch()
        waitForText("Welcome!")
        assertEquals("{\"categories\":[]}", prefs.getString("hbhnkqhbhnkq_DATA", ""))
    }
}
