// Stand-in for the ironSource SDK's internal classes (not the real library): only the members the
// app calls.
package com.ironsource

import android.content.Context
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest

class dl {
    companion object {
        @JvmStatic
        fun n(target: dl) {}
    }
}

class id {
    companion object {
        @JvmStatic
        fun I(target: id) {}
    }
}

class ru {
    companion object {
        @JvmStatic
        fun f(target: ru) {}
    }
}

class mr

class `xr$b` {
    companion object {
        @JvmStatic
        fun c(target: mr) {}
    }
}

class bm

class ul {
    companion object {
        @JvmStatic
        fun d(context: Context, request: LevelPlayInitRequest, listener: LevelPlayInitListener) {}
    }
}
