package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.ShowOnboardingScreen

/**
 * Destination whose transition and back-stack entry are unused; the second onboarding screen gets
 * the activity.
 */
class Onboarding2Route(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        ShowOnboardingScreen(activity)
    }
}
