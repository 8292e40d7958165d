/*
 * Stores its activity at construction. Invoking the object inside composition renders
 * UpdateScreen.Content with it, so one route instance always serves the same activity.
 */
package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.UpdateScreen

/**
 * Destination whose transition and back-stack entry are unused; the update screen gets the
 * activity.
 */
class UpdateRoute(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        UpdateScreen.Content(activity)
    }
}
