package transition

/** The spec used when none is given. */
object DefaultTransitions
