/*
 * Composes the guide screen: background decor and system-bar setup, then a column holding the nav
 * bar, a lazy list with one feature item, and the bottom bar. While the screen is composed, a
 * GuideObserver built from the activity follows the current lifecycle. It is added in a
 * DisposableEffect and removed when that effect is disposed.
 */
package app.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import app.screens.NavScreen
import app.screens.ScreenDecor
import app.screens.NavBottomBar.showBottomBar
import app.screens.SystemBarsEffect
import telvofen.mine.craft.apps.MainActivity

object GuideScreen {

    /**
     * The activity is passed on to the nav bar, the bottom bar and the lifecycle observer.
     */
    @Composable
    fun showGuide(activity: MainActivity) {

        // enabled is false, so this handler never intercepts back and EmptyAction never runs. The
        // default back behaviour applies.
        BackHandler(false, EmptyAction)

        ScreenDecor()
        SystemBarsEffect()
        Column(modifier = Modifier.fillMaxSize()) {
            // Passes 2 to showNavBar; MoreScreen passes 1 and the mod screens pass -1.
            NavScreen.showNavBar(activity, 2)

                // ListContentBuilder is a singleton, so the same content lambda is passed on every
                // recomposition.
                LazyColumn(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .padding(horizontal = 16.dp),
                    content = ListContentBuilder
                )

                showBottomBar(activity)
            }

        val lifecycleOwner = LocalLifecycleOwner.current

        // Keyed on the lifecycle owner, so exactly one GuideObserver is attached to the
        // current lifecycle at a time.
        DisposableEffect(lifecycleOwner) {
            // Each effect run creates a new observer, so one observer instance is never added to
            // two lifecycles.
            val observer = GuideObserver(activity)
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
    /**
     * A stateless no-op callback; as a singleton object it is the same instance on every
     * composition.
     */
    object EmptyAction : () -> Unit {
        override fun invoke() {
        }
    }
    /**
     * The list holds only the header item and no data rows.
     */
    object ListContentBuilder : (LazyListScope) -> Unit {
        override fun invoke(scope: LazyListScope) {
            scope.item {  featureContent() }
        }
    }
}
