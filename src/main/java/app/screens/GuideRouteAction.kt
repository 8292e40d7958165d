package app.screens

import androidx.navigation.k_2

/**
 * Stateless singleton shared by every navigation; it forwards its argument to k_2.a.
 */
object GuideRouteAction : Function1<k_2, Unit> {
    override operator fun invoke(navigate: k_2) {
        k_2.a(navigate)
    }
}
