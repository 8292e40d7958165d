// Stand-in for the InMobi SDK's internal media classes (not the real library): only the members the
// app calls.
package com.inmobi.media

import android.content.Context

class Ic {
    companion object {
        @JvmStatic
        fun a(target: Ic) {}
    }
}

class cd {
    companion object {
        @JvmStatic
        fun a(target: dd) {}
    }
}

class dd

class g8_2 {
    companion object {
        @JvmStatic
        fun B(target: g8_2) {}
    }
}

class w5_2 {
    companion object {
        @JvmStatic
        fun a(target: w5_2, config: ya, context: Context) {}

        @JvmStatic
        fun b(target: w5_2) {}
    }
}

class y1_2 {
    companion object {
        @JvmStatic
        fun d(target: y1_2) {}

        @JvmStatic
        fun e(target: y1_2) {}
    }
}

class Ca {
    companion object {
        @JvmStatic
        fun a(target: Ca) {}
    }
}

class c7_2 {
    companion object {
        @JvmStatic
        fun b(target: c7_2) {}
    }
}

class f1_2 {
    companion object {
        @JvmStatic
        fun b(value: String) {}
    }
}

class q1_2 {
    companion object {
        @JvmStatic
        fun a(target: q1_2) {}
    }
}

class D5_2 {
    companion object {
        @JvmStatic
        fun b(target: D5_2, key: String, value: String) {}
    }
}

class ya
