package app.onboarding

import androidx.compose.runtime.MutableState

/**
 * Writes true to the shared state, so every composable reading it recomposes.
 */
class SetTrueAction(private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visible.value = true
    }
}
