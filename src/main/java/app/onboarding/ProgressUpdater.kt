/*
 * Writes each value it is called with into the shared Compose state, so whatever reads that state
 * recomposes.
 */
package app.onboarding

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class ProgressUpdater(
    scope: DisposableEffectScope,
    private val progress: MutableState<Int>,
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        progress.value = value
    }
}
