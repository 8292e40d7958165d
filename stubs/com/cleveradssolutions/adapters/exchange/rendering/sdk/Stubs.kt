// Stand-in for the CAS mediation SDK's exchange adapter device manager (not the real library): only
// the members the app calls.
package com.cleveradssolutions.adapters.exchange.rendering.sdk

class c_2 {
    fun y(permission: String): Boolean = false

    fun A(value: String?) {}

    /** Holder of the shared instance: a_2.a is the holder, and its a the c_2. */
    class a_2 {
        val a = c_2()

        companion object {
            @JvmField
            val a = a_2()
        }
    }
}
