/*
 * Navigation destination that calls ModScreen.showMods with the host activity, ignoring the
 * animation scope and back-stack entry it receives.
 */
package telvofen.mine.craft.apps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.ModScreen

class ModsRoute(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        ModScreen.showMods(activity)
    }
}
