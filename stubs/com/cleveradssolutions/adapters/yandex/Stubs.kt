// Stand-in for the CAS mediation SDK's Yandex adapter (not the real library): only the members the
// app calls. e_2.Size stands for a type the app reaches but never names.
package com.cleveradssolutions.adapters.yandex

import android.graphics.drawable.Drawable
import android.view.View
import com.yandex.mobile.ads.nativeads.NativeAd

/** Native ad data the app fills in from a Yandex native ad. */
class d_2 {
    var q: NativeAd? = null
    var a: String? = null
    var b: String? = null
    var c: String? = null
    var i: String? = null
    var j: String? = null
    var k: String? = null
    var n: String? = null
    var o: String? = null
    var d: Drawable? = null
    var f: Drawable? = null
    var h: Double? = null
    var l = false
    var m = 0f
    var p = 0

    fun o(result: e_2, size: e_2.Size): View? = null
}

/** Load result: holds the view set on it. */
class e_2(val size: Size) {
    private var view: View? = null

    fun setView(view: View?) {
        this.view = view
    }

    fun getView(): View? = view

    fun onAdFailedToLoad(message: String, code: Int, subCode: Int) {}

    class Size(val b: Int)
}
