/*
 * Compose dispose result that undoes one registration picked by type: 0 and 1 remove a lifecycle
 * observer, 2 calls remove on the owner's j, and anything else unregisters component callbacks
 * from the application context.
 */
package app.onboarding

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DisposableHandle(val type: Int, val owner: Any, val observer: Any) :
    DisposableEffectResult {
        override fun dispose() {
            // Each cast throws ClassCastException unless owner and observer are the kinds this
            // type expects.
            when (type) {
                0 -> (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
                1 -> (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
                2 -> (owner as t.V_2).j.remove(observer as t.V_2)
                else -> (owner as Context).applicationContext.unregisterComponentCallbacks(observer as ComponentCallbacks)
            }
        }
    }
