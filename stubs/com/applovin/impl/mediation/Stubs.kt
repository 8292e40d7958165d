// Stand-in for the AppLovin SDK's internal mediation classes (not the real library): only the
// members the app calls.
package com.applovin.impl.mediation

import android.app.Activity
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters

class g_2 {
    companion object {
        @JvmStatic
        fun n(target: g_2, parameters: MaxAdapterResponseParameters, activity: Activity) {}
    }
}
