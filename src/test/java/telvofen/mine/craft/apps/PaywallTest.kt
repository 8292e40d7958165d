/*
 * Covers the subscription paywall (Subs), its privacy page, and what follows it: Load going on to
 * Main or to Update. Every test starts as a returning user, with the collection stored and
 * onboarding marked as seen, so launch lands on the paywall. Tests set Purchases.sharedInstance
 * offerings to change the shown price, and read MainApplication.adsDisabled to see whether buying
 * turned ads off.
 */
package telvofen.mine.craft.apps

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Price
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.StoreProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The paywall (Subs), its privacy page (Pp), and the Load and Update routes after it. */
class PaywallTest : AppTestSupport() {
    /**
     * Runs before every test. commit writes synchronously, so the flag is stored before launch
     * reads it.
     */
    @Before
    fun returningUser() {
        storeCollection()
        prefs.edit().putBoolean("hbhnkqhbhnkq_IS_ONBOARDING_SHOW", false).commit()
    }

    /**
     * With no offering set, the default price is shown. Subscribe ends without a purchase, so the
     * route stays on Subs and ads stay on.
     */
    @Test
    fun paywallShowsTheDefaultPriceAndBuyingStaysUnpaid() {
        launch()
        waitForText("Unlock everything")
        rule.onNodeWithText("Only \$24.99 per week, cancel any time.").assertIsDisplayed()
        tap("Subscribe")
        idle()
        assertEquals("SubsPhbhnkq", route())
        assertFalse(MainApplication.adsDisabled)
    }

    /**
     * An offering whose only package costs $1.99 replaces the default price in the text. Paying
     * still fails, so nothing else changes.
     */
    @Test
    fun paywallShowsTheOfferedPriceAndTheStoreRefusesPayment() {
        Purchases.sharedInstance.offerings = Offerings(Offering(listOf(Package(StoreProduct(Price("\$1.99"))))))
        launch()
        waitForText("Only \$1.99 per week, cancel any time.")
        tap("Subscribe")
        idle()
        assertEquals("SubsPhbhnkq", route())
        assertFalse(MainApplication.adsDisabled)
    }

    @Test
    fun activeSubscriptionTurnsAdsOffAndGoesOnToMain() {
        startOnMain(subscribed = true)
        assertTrue(MainApplication.adsDisabled)
        // Load cleared the back stack: only the graph is left below Main.
        assertEquals(listOf(null, "MainPhbhnkq"), activity.navController.currentBackStack.value.map { it.destination.route })
    }

    @Test
    fun textLinkOpensThePrivacyPageAndBackReturns() {
        launch()
        waitForText("Unlock everything")
        tap("Terms and privacy")
        waitForText("Privacy Policy")
        tap("Back")
        waitForRoute("SubsPhbhnkq")
    }

    /**
     * The only clickable node without text is the close icon. It skips buying and goes through
     * Load to Main with ads still on.
     */
    @Test
    fun topRightIconGoesOnThroughLoadToMain() {
        launch()
        waitForText("Unlock everything")
        rule.onNode(hasClickAction() and !hasText("", substring = true)).performClick()
        waitForRoute("MainPhbhnkq")
        assertFalse(MainApplication.adsDisabled)
    }

    /**
     * The collection is served with its update flag set to true, which sends Load to the Update
     * page. Its button opens the app's store page.
     */
    @Test
    fun loadGoesToUpdateWhenTheDataSaysSoAndUpdateOpensTheStorePage() {
        overrides["/collection.json"] = okhttp3.mockwebserver.MockResponse()
            .setBody(java.io.File("stubs/server/collection.json").readText().replace("\"update\": false", "\"update\": true"))
        launch()
        waitForText("Unlock everything")
        rule.onNode(hasClickAction() and !hasText("", substring = true)).performClick()
        waitForText("Update available")
        tap("Update")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=telvofen.mine.craft.apps", intent.dataString)
    }
}
