package app.onboarding

/**
 * Does nothing. It is used where a callback is required but no action is needed.
 */
object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
