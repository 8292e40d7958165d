// Stand-in for the ironSource SDK's lifecycle classes (not the real library): only the members the
// app calls.
package com.ironsource.lifecycle

class b_2 {
    companion object {
        @JvmStatic
        fun c(target: b_2) {}

        @JvmStatic
        fun d(target: b_2) {}
    }
}
