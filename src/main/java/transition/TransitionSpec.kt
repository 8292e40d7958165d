/*
 * Single-method contract: init builds and returns the AnimationSet for a page.
 */
package transition

import animation.AnimationSet

/** Builds a page's animation set. */
interface TransitionSpec {
    fun init(): AnimationSet
}
