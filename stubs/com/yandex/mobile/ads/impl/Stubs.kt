// Stand-in for the Yandex Mobile Ads SDK's internal classes (not the real library): only the members
// the app calls.
package com.yandex.mobile.ads.impl

class pu0 {
    companion object {
        @JvmStatic
        fun b(target: pu0, request: yb2, arg: tb2) {}
    }
}

class yb2

class tb2
