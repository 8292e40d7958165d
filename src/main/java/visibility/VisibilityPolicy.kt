/*
 * Closed set of visibility policies, each pairing a time with a fixed priority from 0 to 3. The
 * three singletons all use time 0.0, while Custom carries a time given by the caller.
 */
package visibility

sealed class VisibilityPolicy {

    abstract val time: Double
    abstract val priority: Int

    data object VisibleWithDelay : VisibilityPolicy() {
        override val time = 0.0
        override val priority = 0
    }

    data object VisibleImmediately : VisibilityPolicy() {
        override val time = 0.0
        override val priority = 1
    }

    data object Hidden : VisibilityPolicy() {
        override val time = 0.0
        override val priority = 2
    }

    data class Custom(
        override val time: Double
    ) : VisibilityPolicy() {
        override val priority = 3
    }
}
