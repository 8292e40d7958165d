package app.onboarding

import androidx.compose.runtime.MutableState

/**
 * Writes false to the shared state. This is the counterpart of SetTrueAction.
 */
class SetFalseAction(private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
