package app.screens

import androidx.navigation.NavOptionsBuilder as k_2

/**
 * Stateless singleton shared by every navigation; it pops up to the root graph (id 0), so no
 * back stack is left.
 */
object GuideRouteAction : Function1<k_2, Unit> {
    override operator fun invoke(navigate: k_2) {
        navigate.popUpTo(0)
    }
}
