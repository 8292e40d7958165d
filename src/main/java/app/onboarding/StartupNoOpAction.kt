package app.onboarding

/**
 * Does nothing. It is passed to the startup screen action slot, which has nothing to run.
 */
object StartupNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
