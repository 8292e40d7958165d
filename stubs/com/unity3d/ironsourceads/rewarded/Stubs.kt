// Stand-in for the Unity/ironSource SDK's rewarded ad classes (not the real library): only the
// members the app calls.
package com.unity3d.ironsourceads.rewarded

import com.ironsource.bm

class RewardedAdLoader {
    companion object {
        @JvmStatic
        fun b(target: bm) {}
    }
}
