/*
 * Binds ModLoadScreen.Content to one activity: the constructor stores it, and the composable
 * invoke operator renders that content with it each time it is invoked.
 */
package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.ModLoadScreen

/**
 * Destination whose transition and back-stack entry are unused; only the activity is passed on.
 */
class ModLoadRoute(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        ModLoadScreen.Content(activity)
    }
}
