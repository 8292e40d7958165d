// Stand-in for the AppLovin SDK's internal classes (not the real library): only the members the app
// calls.
package com.applovin.impl

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.sdk.AppLovinAd

class i3_2 {
    fun h() {}
}

class p1_2 {
    companion object {
        @JvmStatic
        fun e(target: p1_2) {}
    }
}

class t1_2 {
    companion object {
        @JvmStatic
        fun A(target: t1_2) {}

        @JvmStatic
        fun C(target: t1_2) {}
    }
}

class v3_2 {
    companion object {
        @JvmStatic
        fun d(target: v3_2) {}
    }
}

class b4_2 {
    companion object {
        @JvmStatic
        fun s(target: b4_2) {}
    }
}

class b8_2 {
    companion object {
        @JvmStatic
        fun b(target: b8_2) {}
    }
}

class c5_2 {
    companion object {
        @JvmStatic
        fun e(target: c5_2) {}
    }
}

class e0_2 {
    companion object {
        @JvmStatic
        fun i(target: e0_2) {}
    }
}

class k2_2 {
    fun notifyDataSetChanged() {}
}

class z3_2 {
    companion object {
        @JvmStatic
        fun b(target: z3_2) {}
    }
}

class b1_2 {
    companion object {
        @JvmStatic
        fun a(target: b1_2, ad: com.applovin.impl.sdk.ad.b_2, arg: p.o_2) {}
    }
}

class l2_2 {
    companion object {
        @JvmStatic
        fun p(listener: AppLovinAdViewEventListener, ad: AppLovinAd, view: AppLovinAdView) {}
    }
}
