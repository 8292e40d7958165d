// Stand-in for the InMobi SDK's ads classes (not the real library): only the members the app calls.
package com.inmobi.ads

import org.json.JSONObject

class InMobiAudio {
    companion object {
        @JvmStatic
        fun a(target: InMobiAudio) {}
    }
}

class AdMetaInfo(val bid: Double, val bidInfo: JSONObject)

class InMobiAdRequestStatus(val message: String?)
