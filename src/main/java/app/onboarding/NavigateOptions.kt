package app.onboarding

import androidx.navigation.NavOptionsBuilder

/**
 * Shared navigation options object. It pops up to the root graph (id 0), so no back stack is
 * left.
 */
object NavigateOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(0)
    }
}
