package app.screens

import androidx.navigation.NavOptionsBuilder

/**
 * Stateless singleton shared by every navigation; it pops up to the root graph (id 0), so no
 * back stack is left.
 */
object MainRouteAction : Function1<NavOptionsBuilder, Unit> {
    override operator fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(0)
    }
}
