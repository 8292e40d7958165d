// Stand-in for the ads mediation SDK's public classes (not the real library): only the members the
// app calls. loadAd fetches nothing.
package ads

import android.app.Activity

class AdManager {
    fun loadAd(activity: Activity) {}
}

/** A banner size in dp. */
class BannerSize(val width: Int, val height: Int) {
    companion object {
        /** The standard 320x50 banner. */
        @JvmField
        val standard = BannerSize(320, 50)
    }
}
