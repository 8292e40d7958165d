// Stand-in for the CAS mediation SDK's exchange adapter MRAID controller (not the real library): only
// the members the app calls. The nested types stand for ones the app reaches but never names.
package com.cleveradssolutions.adapters.exchange.rendering.views.webview.mraid

class b_2(val d: Bridge) {
    fun b(message: String, action: String) {}

    class Bridge {
        val d = State()

        fun e(script: String) {}

        fun f(state: String) {}

        class State {
            var c: String? = null
        }
    }
}
