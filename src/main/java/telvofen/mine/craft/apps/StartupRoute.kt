/*
 * Navigation destination that calls StartupScreen.StartupContent with the host activity; the
 * animation scope and back-stack entry it receives go unused.
 */
package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.StartupScreen

class StartupRoute(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        StartupScreen.StartupContent(activity)
    }
}
