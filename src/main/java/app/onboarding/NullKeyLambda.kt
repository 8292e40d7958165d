/*
 * Shared key function that ignores its argument and returns null.
 */
package app.onboarding

// Always yields null
class NullKeyLambda : (Any?) -> Any? {
    companion object {
        val instance = NullKeyLambda()
    }
    override fun invoke(key: Any?): Any? = null
}
