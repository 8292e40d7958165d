// Stand-in for the CAS mediation SDK's internal classes (not the real library): only the members the
// app calls. f_2 builds an ads.AdManager and reports success without doing any network work.
package com.cleveradssolutions.internal.impl

import ads.AdManager
import android.app.Activity
import callback.ResultListener
import i3.k_2
import result.ResultHolder

class d_2 {
    fun setSelected(selected: Boolean) {}
}

/** Builder: c is the manager id, d the ORed ad type flags, f the settings, b told the result. */
class f_2 {
    var b: ResultListener? = null
    var c: String? = null
    var d = 0
    var f: k_2? = null

    /** Builds the manager; b, when set, gets a ResultHolder whose null value means success. */
    fun a(activity: Activity): AdManager {
        val manager = AdManager()
        b?.onResult(ResultHolder(null))
        return manager
    }
}
