/*
 * Removes a lifecycle observer from its owner when a Compose disposable effect ends. Both branches
 * of the type switch cast to CheatsListObserver, so any other observer type makes dispose throw
 * ClassCastException.
 */
package app.onboarding

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val type: Int,
) : DisposableEffectResult {

    override fun dispose() {
        when (type) {
            0 -> {
                owner.lifecycle.removeObserver(
                    observer as CheatsListObserver,
                )
            }

            else -> {
                owner.lifecycle.removeObserver(observer as CheatsListObserver)
            }
        }
    }
}
