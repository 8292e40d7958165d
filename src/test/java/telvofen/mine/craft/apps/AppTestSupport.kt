/*
 * Base class for app tests under Robolectric. Before each test, startServer installs a dispatcher,
 * starts the server on the port taken from the hbhnkqapi string, and clears the static state a
 * previous test left. The dispatcher logs every request path, optionally blocks on hold, and
 * answers from overrides or from files under stubs/server. Subclasses call launch or startOnMain,
 * then step the UI with tap, tapIcon and the waitFor helpers. stopServer closes the scenario, if
 * one was started, and shuts the server down.
 */
package telvofen.mine.craft.apps

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import coil.Coil
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import storage.CollectionCache
import storage.ModIndexCache
import storage.Prefs
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/**
 * Serves the stub data server's folder on the port of the hbhnkqapi string, resets the app's
 * process-wide state, and starts MainActivity as the launcher would.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
abstract class AppTestSupport {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * JUnit builds a new instance per test, so every test gets its own server.
     */
    val server = MockWebServer()

    // Responses that replace a served file, by request path.
    val overrides = HashMap<String, MockResponse>()

    // The paths asked for, in order.
    val requested = CopyOnWriteArrayList<String>()

    // While set, requests wait until it is counted down.
    var hold: CountDownLatch? = null

    val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Opened again on each use. storeCollection and startOnMain write to it with commit, so their
     * values are stored before launch.
     */
    val prefs get() = context.getSharedPreferences("", Context.MODE_PRIVATE)

    /**
     * Set by launch; stopServer checks isInitialized, so tests that never launch still tear down.
     */
    lateinit var scenario: ActivityScenario<MainActivity>

    val activity: MainActivity
        get() {
            lateinit var current: MainActivity
            // onActivity runs the block on the main thread and returns after it, so current is set
            // before it is read; reading before launch throws.
            scenario.onActivity { current = it }
            return current
        }

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Blocks the server's worker thread, so the app's request stays pending until the
                // test counts the latch down.
                hold?.await()
                // The query string is cut off, so "/collection.json?v=3" is both logged and looked
                // up as "/collection.json".
                val path = request.path!!.substringBefore('?')
                requested.add(path)
                // An override always wins over a file at the same path.
                overrides[path]?.let { return it }
                // File(parent, child) joins a child that has a leading slash under the parent, so
                // "/a.json" resolves to stubs/server/a.json.
                val file = File("stubs/server", path)
                // Any path without a regular file behind it, including a directory, gets a 404.
                return if (file.isFile) MockResponse().setBody(Buffer().write(file.readBytes()))
                else MockResponse().setResponseCode(404)
            }
        }
        // The port comes from the app's own base URL string, so the app reaches this server
        // without its address being changed.
        server.start(android.net.Uri.parse(context.getString(R.string.hbhnkqapi)).port)
        // Static fields outlive a test, so each is put back to its unset value before the next
        // launch; priceText gets a fixed value that tests can expect to see.
        CollectionCache.collection = null
        Prefs.collectionIndex = -1
        ModIndexCache.modIndex = -1
        MainApplication.adsDisabled = false
        MainApplication.priceText = "\$24.99"
        MainActivity.adsInitialized = false
        // Coil and FileProvider keep their state for the process; every test has its own folders.
        Coil.reset()
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @After
    fun stopServer() {
        // The activity is closed before the server goes away.
        if (::scenario.isInitialized) scenario.close()
        server.shutdown()
    }

    fun launch() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * Runs every task already due on the paused main looper; tasks delayed into the future stay
     * queued.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper and lets background work go on until condition holds. */
    fun waitFor(condition: () -> Boolean) {
        // Sets a 20-second deadline in nanoseconds. The condition is tested after each idle, so a
        // condition that already holds returns without sleeping.
        val end = System.nanoTime() + 20_000_000_000L
        while (true) {
            idle()
            rule.waitForIdle()
            if (condition()) return
            // Throws IllegalStateException once the deadline has passed.
            check(System.nanoTime() < end) { "Timed out waiting" }
            // Ten milliseconds of real time let background threads and the server make progress.
            Thread.sleep(10)
        }
    }

    /**
     * Needs at least one node whose text equals the argument exactly; fetchSemanticsNodes returns
     * an empty list instead of failing.
     */
    fun waitForText(text: String) = waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    fun tap(text: String) {
        // onNodeWithText fails when no node or more than one node matches, so the text must be
        // unique on screen.
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
    }

    /**
     * Null until the nav graph has a current destination.
     */
    fun route(): String? = activity.navController.currentDestination?.route

    fun waitForRoute(route: String) = waitFor { route() == route }

    fun latestDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()

    /** The stored collection with categories and pages, as the PreLoad worker saves it. */
    fun storeCollection(json: String = File("stubs/server/collection.json").readText()) {
        // commit writes synchronously, so the JSON is stored before the app's first read.
        prefs.edit().putString("hbhnkqhbhnkq_DATA", json).commit()
    }

    /**
     * Starts as a returning user with data stored and goes on to Main: a subscriber through the
     * paywall's own check, anyone else through its top-right icon.
     */
    fun startOnMain(subscribed: Boolean) {
        storeCollection()
        // Set false so the start takes the returning-user path the doc describes.
        prefs.edit().putBoolean("hbhnkqhbhnkq_IS_ONBOARDING_SHOW", false).commit()
        // Set before launch, so the very first check already sees the premium entitlement.
        if (subscribed) Purchases.sharedInstance.customerInfo = CustomerInfo(setOf("premium"))
        launch()
        if (!subscribed) {
            // Waiting for the paywall text makes sure tapIcon(0) hits the paywall's icon and not
            // an earlier screen's.
            waitForText("Unlock everything")
            tapIcon(0)
        }
        // Both paths must reach the Main route within the 20-second limit.
        waitForRoute("MainPhbhnkq")
        rule.waitForIdle()
    }

    /**
     * Taps the index-th control without text: the paywall's top-right icon, or under a nav bar 0-2
     * its tabs and 3 a header's back arrow.
     */
    fun tapIcon(index: Int) {
        // Every string contains "", so hasText("", substring = true) matches any node with text;
        // the negation keeps clickable nodes without text, counted in merged-tree order.
        rule.onAllNodes(hasClickAction() and !hasText("", substring = true))[index].performClick()
        rule.waitForIdle()
    }
}
