package app.onboarding

// Click handler that does nothing
class NoOpAction2 : () -> Unit {
    companion object {
        /**
         * One shared instance, used where a tap must change nothing, such as the progress button.
         */
        val instance = NoOpAction2()
    }
    override fun invoke() {
        // No operation
    }
}
