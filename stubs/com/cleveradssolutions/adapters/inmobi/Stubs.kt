// Stand-in for the CAS mediation SDK's InMobi adapter (not the real library): only the members the
// app calls.
package com.cleveradssolutions.adapters.inmobi

import com.cleveradssolutions.mediation.bidding.b_2
import com.inmobi.ads.InMobiAdRequestStatus

class c_2 {
    var r: String? = null
    var p: b_2? = null

    fun onRequestSuccess() {}

    fun onRequestFailed(message: String, code: Int, delay: Int) {}
}

class d_2 {
    companion object {
        @JvmStatic
        fun a(status: InMobiAdRequestStatus): Int = 0
    }
}
