/*
 * Captures the activity once at construction. Its composable invoke operator then renders
 * MoreScreen, passing that activity as the named activity argument on every composition.
 */
package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.MoreScreen

/**
 * Destination that ignores transition and back-stack entry; MoreScreen receives only the activity.
 */
class MoreRoute(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        MoreScreen(
            activity = activity
        )
    }
}
