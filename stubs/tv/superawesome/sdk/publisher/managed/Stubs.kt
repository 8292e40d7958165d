// Stand-in for the SuperAwesome SDK's managed ad activity (not the real library): only the members
// the app calls. Listener stands for a type the app reaches but never names.
package tv.superawesome.sdk.publisher.managed

import tv.superawesome.sdk.publisher.j_2

class SAManagedAdActivity {
    var b: Listener? = null

    fun f() {}

    fun h(): Int = 0

    interface Listener {
        fun f(id: Int, event: j_2)
    }

    companion object {
        @JvmField
        val q: Any? = null
    }
}
