/*
 * Dispose result that removes observer from owner's lifecycle; type picks a branch, but both
 * branches make the same call, so every type gives the same result.
 */
package app.onboarding

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable(val owner: LifecycleOwner, val observer: LifecycleObserver, val type: Int) :
    DisposableEffectResult {
        override fun dispose() {
            when (type) {
                0 -> owner.lifecycle.removeObserver(observer)
                else -> owner.lifecycle.removeObserver(observer)
            }
        }
    }
