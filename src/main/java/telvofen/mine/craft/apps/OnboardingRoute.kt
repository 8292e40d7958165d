package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.OnboardingScreen

/**
 * Destination that ignores transition and back-stack entry; OnboardingScreen receives only the
 * activity.
 */
class OnboardingRoute(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        OnboardingScreen(activity)
    }
}
