/*
 * Wraps a lifecycle observer so that a Compose DisposableEffect can detach it from its owner's
 * lifecycle when the effect leaves composition.
 */
package app.onboarding

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val kind: Int
) : DisposableEffectResult {
    @Suppress("DEPRECATION")
    override fun dispose() {
        when (kind) {
            // Both branches cast the observer to ModGuideObserver, so an observer of any other
            // type throws ClassCastException here whatever kind holds.
            0 -> lifecycleOwner.lifecycle.removeObserver(observer as ModGuideObserver)
            else -> lifecycleOwner.lifecycle.removeObserver(observer as ModGuideObserver)
        }
    }
}
