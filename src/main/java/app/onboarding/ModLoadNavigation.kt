package app.onboarding

import androidx.navigation.NavOptionsBuilder

object ModLoadNavigation : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        // INCLUSIVE has type 0, so the target route's own entry is popped as well.
        val inclusive = PopUpToBuilder.INCLUSIVE
        options.popUpTo("ModLoadPhbhnkq") { inclusive(this) }
    }
}
