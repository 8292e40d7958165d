/*
 * Drives the app screen by screen and prints what each screen holds. After every step, show reads
 * the semantics tree straight off the Compose root view, adds the showing dialog's texts, and
 * draws the decor view to target/screens/screen-N.png. A tap is resolved in a fixed order: first a
 * dialog button with exactly that label, then an `icon N` index into icons, then the first node
 * carrying the text. settle follows every action, so posted main-looper work and recomposition
 * finish before the next read.
 */
package telvofen.mine.craft.apps

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/**
 * The host that tools/start runs (not a test): MainApplication and MainActivity under
 * Robolectric, against the stub data server that tools/start serves. It prints the texts on the
 * first screen and saves a picture of it, does the same once the app settles, then taps each text
 * of APP_TAPS (one per line) and shows the next screen the same way. Clickable nodes that show no
 * text are listed as `[icon N]`, and a tap `icon N` clicks the Nth of them.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppHost {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Set once in run, then read by show and by the icon tap through onActivity.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Test
    fun run() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // Screen 0 is taken before any settling, so it shows the very first frame, before
        // background loading finishes.
        show(0)
        settle()
        // Numbering is 0 and 1 for the start, then i + 2 for the i-th tap, so the first APP_TAPS
        // line produces screen-2.png.
        show(1)
        // An unset APP_TAPS becomes an empty string, so only the two opening screens appear; blank
        // lines are dropped before indices are given.
        System.getenv("APP_TAPS").orEmpty().lines().filter { it.isNotBlank() }.forEachIndexed { i, text ->
            println("> tap \"$text\"")
            val dialog = dialog()
            // Only the positive and negative buttons are compared, by exact text; an absent button
            // is null and never matches.
            val button = dialog?.let { d ->
                listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).map { d.getButton(it) }
                    .firstOrNull { it?.text?.toString() == text }
            }
            // Only a whole-line match counts: "icon 2" gives 2, while "icon 2a" or "my icon 2"
            // fall through to a text tap.
            val icon = Regex("icon (\\d+)").matchEntire(text)?.groupValues?.get(1)?.toInt()
            when {
                button != null -> button.performClick()
                // Invokes the node's click action directly on the main thread. An index past the
                // list throws, and a node whose OnClick carries no action does nothing.
                icon != null -> scenario.onActivity { icons(it)[icon].config[SemanticsActions.OnClick].action?.invoke() }
                else -> rule.onAllNodesWithText(text).onFirst().performClick()
            }
            settle()
            show(i + 2)
        }
    }

    // The screen's clickable nodes that show no text, in the order found; call on the main thread.
    private fun icons(activity: MainActivity): List<SemanticsNode> {
        val found = ArrayList<SemanticsNode>()
        // Depth-first with the parent before its children, so N follows tree order.
        fun collect(node: SemanticsNode) {
            val config = node.config
            // Editable text is excluded too, so a clickable input field never counts as an icon.
            if (SemanticsActions.OnClick in config && SemanticsProperties.Text !in config &&
                SemanticsProperties.EditableText !in config
            ) found.add(node)
            node.children.forEach { collect(it) }
        }
        // Walks the merged tree, where a button's child text is folded into the button, so a
        // labelled button is not listed as an icon.
        collect(root(activity).semanticsOwner.rootSemanticsNode)
        return found
    }

    private fun root(activity: MainActivity): ViewRootForTest {
        // Expects the content frame's first child to be the ComposeView and that view's first
        // child to be the Compose root; any other view there makes a cast throw
        // ClassCastException.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return composeView.getChildAt(0) as ViewRootForTest
    }

    /**
     * Only a dialog that is still showing counts, not one merely remembered as the latest.
     */
    private fun dialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    // Background work (data, downloads, images) gets a few seconds of real time to finish.
    private fun settle() {
        // Thirty rounds of 100 ms sleep give background threads roughly three seconds of wall time
        // in all.
        repeat(30) {
            // The main looper is drained first so posted callbacks run, then Compose is given the
            // chance to recompose.
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            Thread.sleep(100)
        }
    }

    private fun show(n: Int) {
        val texts = ArrayList<String>()
        fun collect(node: SemanticsNode) {
            // Uses the unmerged tree, so each Text node reports its own strings rather than a
            // parent's merged list.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            node.children.forEach { collect(it) }
        }
        // Read from the view itself: the test rule's queries would first wait for the app to idle.
        scenario.onActivity { activity ->
            collect(root(activity).semanticsOwner.unmergedRootSemanticsNode)
            // The order matches what icons gives when a later `icon N` tap runs, as long as the
            // screen has not changed in between.
            icons(activity).forEachIndexed { i, node ->
                val center = node.boundsInWindow.center
                // Prints the centre in window pixels: a 48x48 node whose top-left is at 10,20
                // prints 34,44.
                texts.add("[icon $i] at ${center.x.toInt()},${center.y.toInt()}")
            }
        }
        dialog()?.let { d ->
            texts.add("[dialog] " + shadowOf(d).title + ": " + shadowOf(d).message)
            // mapNotNull drops absent buttons, and empty labels are filtered out, so only visible
            // buttons are printed.
            listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).mapNotNull { d.getButton(it) }
                .filter { it.text.isNotEmpty() }.forEach { texts.add("[dialog button] " + it.text) }
        }
        // The path is relative, so the file lands under the working directory the test runs in.
        val file = File("target/screens/screen-$n.png")
        file.parentFile.mkdirs()
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            // The bitmap takes the decor view's laid-out size; a zero width or height makes
            // createBitmap throw IllegalArgumentException.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // PNG is lossless, so the quality argument 100 has no effect here.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("== screen $n (${file.path})")
        texts.forEach { println("  $it") }
    }
}
