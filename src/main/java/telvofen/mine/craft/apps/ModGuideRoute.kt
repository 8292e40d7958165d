/*
 * An instance can be called like a composable function with a scope and an entry. Each call
 * composes ModGuideScreen for the activity fixed at construction.
 */
package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.ModGuideScreen

/**
 * Destination whose transition and back-stack entry are unused; the mod page gets only the
 * activity.
 */
class ModGuideRoute(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        ModGuideScreen(activity)
    }
}
