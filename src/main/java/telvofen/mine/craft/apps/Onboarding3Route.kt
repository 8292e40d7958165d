/*
 * Navigation destination that draws Onboarding3Screen for the host activity; the animation scope
 * and back-stack entry it receives go unused.
 */
package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.Onboarding3Screen

class Onboarding3Route(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        Onboarding3Screen(activity)
    }
}
