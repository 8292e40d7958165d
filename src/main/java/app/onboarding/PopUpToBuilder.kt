/*
 * Applies a pop-up-to option by type. Type 0 casts the argument to androidx's PopUpToBuilder,
 * marks it inclusive and returns Unit; other types change nothing and return null.
 */
package app.onboarding

class PopUpToBuilder(
    private val type: Int,
) : (Any?) -> Any? {

    override fun invoke(builder: Any?): Any? {
        if (type == 0) {
            (builder as androidx.navigation.PopUpToBuilder).inclusive = true
            return Unit
        }
        return null
    }

    companion object {

        val INCLUSIVE = PopUpToBuilder(0)

        val POP_UP_TO_INNER = PopUpToBuilder(1)

        val POP_UP_TO_LIST = PopUpToBuilder(2)
    }
}
