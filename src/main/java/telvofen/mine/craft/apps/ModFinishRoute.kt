/*
 * Holds one activity for its whole life. Every composition of its invoke operator calls the
 * ModFinishScreen composable with it, so the screen always sees that same activity.
 */
package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.ModFinishScreen

/**
 * Destination that ignores transition and back-stack entry; ModFinishScreen receives only the
 * activity.
 */
class ModFinishRoute(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        ModFinishScreen(activity)
    }
}
