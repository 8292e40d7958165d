// Stand-in for the Vungle SDK's internal loader classes (not the real library): only the members the
// app calls.
package com.vungle.ads.internal.load

import com.vungle.ads.internal.downloader.a_2
import com.vungle.ads.internal.downloader.c_2

class d_2

class `d_2$b` {
    companion object {
        @JvmStatic
        fun b(target: d_2, request: c_2, listener: a_2.a_3) {}
    }
}
