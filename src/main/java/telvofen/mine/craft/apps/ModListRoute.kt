package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.ModListScreen

/**
 * Destination that ignores transition and back-stack entry; ModListScreen receives only the
 * activity.
 */
class ModListRoute(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        ModListScreen(activity)
    }
}
