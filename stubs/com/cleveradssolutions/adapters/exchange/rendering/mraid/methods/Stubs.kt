// Stand-in for the CAS mediation SDK's exchange adapter MRAID commands (not the real library): only
// the members the app calls.
package com.cleveradssolutions.adapters.exchange.rendering.mraid.methods

import android.widget.ImageView
import com.cleveradssolutions.adapters.exchange.rendering.views.webview.mraid.b_2

class j_2 {
    var f: ImageView? = null
}

/** a is the controller that failures go to; b is what is handed on to be stored. */
class m_2(val a: b_2, val b: String?)
