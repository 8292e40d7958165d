package app.onboarding

import androidx.navigation.NavOptionsBuilder

/**
 * Shared navigation options object. It passes the builder to NavOptionsBuilder.a unchanged.
 */
object NavigateOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        NavOptionsBuilder.a(options)
    }
}
