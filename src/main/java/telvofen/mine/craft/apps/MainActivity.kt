/*
 * Hosts the Compose UI, which is AppContent in a full-size Surface, and over it a banner shown
 * only when two gates agree: the process-wide MainApplication.adsDisabled flag, and the adsEnabled
 * value of a Collection2 read lazily from shared preferences into CollectionCache. showBanner must
 * run before hideBanner or showBannerIfEnabled, and adManager must be assigned before showBanner
 * or loadAds. If that order is not kept, the lateinit access throws and the method's catch drops
 * the call silently.
 */
package telvofen.mine.craft.apps

import ads.AdManager
import ads.BannerSize
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.navigation.NavHostController
import app.onboarding.NavigateOptionsSelector
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import banner.BannerView
import storage.CollectionCache
import com.google.gson.Gson
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import contentview.ContentViewDefaults
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import model.Collection2
import telvofen.mine.craft.apps.hbhnkqjsonmodel.hbhnkqJsonModelMorehbhnkq
import theme.AppColors

/**
 * Hosts the Compose UI and an overlaid banner; the banner belongs to this activity, while the ad
 * manager and flags live in the companion, so they are shared process-wide.
 */
class MainActivity : ComponentActivity() {
    /**
     * Must be assigned before handleOnSuccess runs; that method has no try, so an unassigned
     * controller throws to its caller.
     */
    lateinit var navController: NavHostController

    /**
     * Created only by showBanner while ads are enabled, so it stays unassigned when ads are off.
     */
    lateinit var bannerView: BannerView

    companion object {
        var metricaStarted = false

        var adsInitialized = false

        /**
         * showBanner and loadAds read it inside try blocks, so while it is unassigned those calls
         * do nothing.
         */
        lateinit var adManager: AdManager

    }

    /**
     * Hides the banner only while ads are enabled; if bannerView does not exist yet, the access
     * error is swallowed.
     */
    fun hideBanner() {
        try {
            if (isAdsEnabled()) {
                bannerView.visibility = View.GONE
            }
        } catch (ignored: Exception) {
        }
    }

    fun initMetrica() {
        if (metricaStarted) {
            return
        }
        try {
            val config = AppMetricaConfig.newConfigBuilder(
                application.getString(R.string.hbhnkqap_metrikey)
            ).build()
            AppMetrica.activate(application, config)
            AppMetrica.enableActivityAutoTracking(application)
        } catch (ignored: Exception) {
        }
        // Set even when activation threw, so a failed start is not retried in this process.
        metricaStarted = true
    }

    fun showBanner() {
        try {
            if (isAdsEnabled()) {
                // Each call builds a new banner that uses the shared adManager, and the bannerView
                // field then points to that new banner.
                bannerView = BannerView(this, adManager)

                bannerView.setSize(BannerSize.standard)
                bannerView.setAutoloadEnabled(true)
                bannerView.setRefreshInterval(30)


                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                val context: Context = applicationContext
                val bannerContainer = LinearLayout(context)
                bannerContainer.orientation = LinearLayout.VERTICAL
                // The container fills the content area, and this gravity pins the wrap-content
                // banner to the bottom centre.
                bannerContainer.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                val bannerLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                bannerContainer.addView(bannerView, bannerLayoutParams)
                // addContentView layers the container over the Compose content instead of
                // replacing it.
                addContentView(bannerContainer, layoutParams)
                // The banner starts hidden; showBannerIfEnabled makes it visible later.
                hideBanner()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Fills CollectionCache from the stored JSON on first use and returns its config flag. Any
     * failure, such as missing data that leaves the parsed result null, is caught and counts as
     * ads disabled, and a null cache is read again on the next call.
     */
    fun isAdsEnabled(): Boolean {
        try {
            if (CollectionCache.collection == null) {
                val prefs = getSharedPreferences("", MODE_PRIVATE)
                val json = prefs.getString("hbhnkqhbhnkq_DATA", "")
                CollectionCache.collection =
                    Gson().fromJson(json, Collection2::class.java)
            }
            return CollectionCache.collection!!.config.adsEnabled
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * Shows the banner only when no purchase has turned ads off and the stored config enables
     * them.
     */
    fun showBannerIfEnabled() {
        try {
            if (!MainApplication.adsDisabled) {
                Log.d("max", "isAdsEnable = " + isAdsEnabled())
                if (isAdsEnabled()) {
                    bannerView.visibility = View.VISIBLE
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Opens the link of an item of the More grid.
     */
    fun openItem(item: hbhnkqJsonModelMorehbhnkq) {
        // startActivity throws if no installed app handles the link, and nothing here catches
        // that.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
    }

    /**
     * A purchase that leaves at least one active subscription turns ads off and goes on to Load.
     */
    fun handleOnSuccess(transaction: StoreTransaction, customerInfo: CustomerInfo) {
        // An empty set of active subscriptions leaves adsDisabled and the current screen
        // unchanged.
        if (customerInfo.activeSubscriptions.isEmpty() != true) {
            MainApplication.adsDisabled = true
            navController.navigate("LoadPhbhnkq", NavigateOptionsSelector.optionsB)
        }
    }

    fun loadAds() {
        try {
            // Loads an ad only when it passes the same two gates that showBannerIfEnabled checks.
            if (!MainApplication.adsDisabled && isAdsEnabled()) adManager.loadAd(this)
        } catch (ignored: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attach the Compose UI, reusing an existing ComposeView when there is one
        val content: @Composable (() -> Unit) = {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = AppColors.background
            ) {
                AppContent(
                    this
                )
            }
        }
        val params = ContentViewDefaults.layoutParams
        // The first child of the content frame is reused only if it is a ComposeView; any other
        // child leads to a new view.
        val composeView: ComposeView? = findViewById<ViewGroup>(android.R.id.content)
            .getChildAt(0) as? ComposeView
        if (composeView != null) {
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
        } else {
            val view = ComposeView(this)
            view.setParentCompositionContext(null)
            view.setContent(content)
            val decorView = window.decorView

            // ComposeView looks up the lifecycle, ViewModel store and saved-state owners from the
            // view tree when it is attached. Each owner is set on the decor view only if none is
            // there, so existing owners are kept.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }

            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }

            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(this)
            }
            setContentView(view, params)
        }
    }
}
