// Stand-in for the ads mediation SDK's banner view (not the real library): a solid grey placeholder of
// the size set; nothing is fetched or shown in it.
package banner

import ads.AdManager
import ads.BannerSize
import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout

class BannerView(context: Context, manager: AdManager) : FrameLayout(context) {
    init {
        setBackgroundColor(Color.LTGRAY)
    }

    fun setSize(size: BannerSize) {
        val density = resources.displayMetrics.density
        minimumWidth = (size.width * density).toInt()
        minimumHeight = (size.height * density).toInt()
    }

    fun setAutoloadEnabled(enabled: Boolean) {}

    fun setRefreshInterval(seconds: Int) {}
}
