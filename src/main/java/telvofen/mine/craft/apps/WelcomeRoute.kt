/*
 * Navigation destination that draws WelcomeScreen, passing the host activity by name; the
 * animation scope and back-stack entry it receives go unused.
 */
package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.WelcomeScreen

class WelcomeRoute(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        WelcomeScreen(
            activity = activity
        )
    }
}
