/*
 * Keeps the activity given at construction. Through its composable invoke operator, it draws
 * GuideScreen.showGuide for that activity each time it is invoked.
 */
package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.GuideScreen

/**
 * Destination whose transition and back-stack entry are unused; only the activity is passed on.
 */
class GuideRoute(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        GuideScreen.showGuide(activity)
    }
}
