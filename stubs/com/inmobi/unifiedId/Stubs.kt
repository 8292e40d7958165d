// Stand-in for the InMobi SDK's unified id classes (not the real library): only the members the app
// calls.
package com.inmobi.unifiedId

/**
 * Declares no methods here, unlike InMobi's interface, which reports fetched ids through a
 * completion callback.
 */
interface InMobiUnifiedIdInterface

class InMobiUnifiedIdService {
    companion object {
        @JvmStatic
        fun b(listener: InMobiUnifiedIdInterface) {}
    }
}
