// Stand-in for the Vungle SDK's ads classes (not the real library): only the members the app calls.
package com.vungle.ads

class a0_2

class `a0_2$b` {
    companion object {
        @JvmStatic
        fun f(target: a0_2) {}
    }
}

class z_2

class `z_2$a` {
    companion object {
        @JvmStatic
        fun c(target: z_2) {}

        @JvmStatic
        fun g(target: z_2) {}
    }
}
