/*
 * Callable that does nothing, shared through a single companion instance.
 */
package app.onboarding

class NoOpOnboardingAction : () -> Unit {
    companion object {
        val instance = NoOpOnboardingAction()
    }

    override fun invoke() {
        // No operation
    }
}
