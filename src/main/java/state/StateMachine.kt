/*
 * Minimal transition model. A StateMachine wraps its enter/exit phase in Phase, and a Track's
 * animate pairs any spec with any target without checking either.
 */
package state

import androidx.compose.animation.EnterExitState

/** A page's transition: phase holds where it is, and each Track is one of its animations. */
class StateMachine(phase: EnterExitState) {
    @JvmField
    val phase = Phase(phase)

    class Phase(val value: EnterExitState)

    /** One animation of the transition: animate pairs a spec with the target it animates to. */
    class Track {
        fun animate(spec: Any, target: Any): Value = Value(spec, target)

        class Value(val spec: Any, val target: Any)
    }
}
