// Stand-in for the CAS mediation SDK's exchange adapter logger (not the real library): only the
// members the app calls.
package com.cleveradssolutions.adapters.exchange

class d_2 {
    companion object {
        @JvmStatic
        fun a(level: Int, tag: String, message: String) {}
    }
}
