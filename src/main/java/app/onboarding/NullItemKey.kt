/*
 * Ignores whatever argument it gets and always returns null.
 */
package app.onboarding

object NullItemKey : (Any?) -> Any? {

    override fun invoke(unused: Any?): Any? = null
}
