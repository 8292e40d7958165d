package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.Onboarding2Screen

/**
 * Destination that ignores transition and back-stack entry; Onboarding2Screen receives only the
 * activity.
 */
class Onboarding2Route(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        Onboarding2Screen(activity)
    }
}
