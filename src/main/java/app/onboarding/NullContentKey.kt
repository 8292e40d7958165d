/*
 * Key function that ignores its argument and always yields null.
 */
package app.onboarding

object NullContentKey : (Any?) -> Any? {

    override fun invoke(unused: Any?): Any? = null
}
