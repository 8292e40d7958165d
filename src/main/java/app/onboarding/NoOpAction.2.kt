package app.onboarding

/**
 * One shared instance whose invoke does nothing.
 */
object NoOpAction : () -> Unit{
    override fun invoke() {}

}
