package app.onboarding

import androidx.navigation.NavOptionsBuilder

object ModLoadNavigation : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        // POP_UP_TO_HOME has type 0, so the target route's own entry is popped as well.
        val popUpTo = PopUpToBuilder.POP_UP_TO_HOME
        options.popUpTo("ModLoadPhbhnkq") { popUpTo(this) }
    }
}
