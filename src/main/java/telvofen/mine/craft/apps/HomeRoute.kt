package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.HomeScreen

/**
 * Destination that ignores transition and back-stack entry; HomeScreen receives only the activity.
 */
class HomeRoute(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        HomeScreen(
            activity = activity
        )
    }
}
