/*
 * Carries a target and two extra arguments into one Runnable and, by integer kind, routes them to
 * a completion, an SDK callback or a native-ad assembly step. Every argument is typed Any?, so
 * each branch casts first, second and target to what it needs, and a mismatch throws
 * ClassCastException at run time. Kind 0 completes a CallbackToFutureAdapter completer, kinds 1 to
 * 11 forward the arguments to listener or static helpers, and kind 6 builds native-ad data from a
 * Yandex NativeAd, checks it against the requested size and then either fails the load or sets the
 * view. All other kinds go to else.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.webkit.ValueCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.b1_2
import com.applovin.impl.l2_2
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.D5_2
import com.inmobi.media.w5_2
import com.inmobi.media.ya
import com.ironsource.ul
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.load.`d_2$b`
import com.yandex.mobile.ads.impl.pu0
import com.yandex.mobile.ads.impl.tb2
import com.yandex.mobile.ads.impl.yb2
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdAssets
import com.yandex.mobile.ads.nativeads.NativeAdImage
import com.yandex.mobile.ads.nativeads.NativeAdMedia
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

/** Runs the action selected by [kind] on [target] with two further arguments. */
class TripleArgRunnable(
    @JvmField val target: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 0 to 11 have explicit branches; any other value casts first to yb2 and second to
        // tb2 and calls pu0.b.
        when (kind) {
            0 -> {
                // Both casts are unchecked: a wrong generic type goes unnoticed until the value is
                // used, but a second that is not a function fails at once.
                val completer = first as CallbackToFutureAdapter.Completer<Any?>
                val block = second as () -> Any?
                if (!(target as AtomicBoolean).get()) {
                    // Runs only while the AtomicBoolean is false; if it is already true, this
                    // branch never settles the completer. Every Throwable from block, a
                    // CancellationException included, goes to setException, unlike
                    // ListenableFutureCoroutine, which cancels instead.
                    try {
                        completer.set(block())
                    } catch (throwable: Throwable) {
                        completer.setException(throwable)
                    }
                }
            }

            1 -> {
                val dispatcher = target as Q1.k_2
                C1.E_2.a
                // The call goes through the outer owner of dispatcher.b, reached via `this$0`, to
                // its field r.
                val owner = dispatcher.b.`this$0`
                owner.r.y(first as androidx.media3.common.c_2, second as G1.g_2)
            }

            2 -> {
                val ad = first as com.applovin.impl.sdk.ad.b_2
                b1_2.a(target as b1_2, ad, second as p.o_2)
            }

            3 -> {
                val ad = first as AppLovinAd
                l2_2.p(target as AppLovinAdViewEventListener, ad, second as AppLovinAdView)
            }

            4 -> {
                com.applovin.impl.mediation.g_2.n(
                    target as com.applovin.impl.mediation.g_2,
                    first as MaxAdapterResponseParameters,
                    second as Activity
                )
            }

            5 -> {
                val adapter = target as com.cleveradssolutions.adapters.inmobi.c_2
                val inMobiAdRequestStatus = second as InMobiAdRequestStatus
                val adMetaInfo = first as AdMetaInfo?
                if (adMetaInfo != null) {
                    // optString falls back to "InMobi" when bidInfo lacks "adSourceName"; both
                    // fields are set before onRequestSuccess is called.
                    adapter.r = adMetaInfo.bidInfo.optString("adSourceName", "InMobi")
                    adapter.p = com.cleveradssolutions.mediation.bidding.b_2(adMetaInfo.bid)
                    adapter.onRequestSuccess()
                } else {
                    // A null AdMetaInfo means failure: the status message, or "" if it is null,
                    // and the code mapped from the status by d_2.a are reported.
                    adapter.onRequestFailed(
                        inMobiAdRequestStatus.message ?: "",
                        com.cleveradssolutions.adapters.inmobi.d_2.a(inMobiAdRequestStatus),
                        -1
                    )
                }
            }

            6 -> {
                val nativeAd = target as NativeAd
                val context = first as Context
                val nativeAdResultUwData = second as com.cleveradssolutions.adapters.yandex.e_2

                // Copies the ad's text assets into a new d_2 instance, keeping the NativeAd itself
                // in q.
                val uwNativeAdData = com.cleveradssolutions.adapters.yandex.d_2()
                uwNativeAdData.q = nativeAd
                val nativeAdAssets: NativeAdAssets = nativeAd.adAssets
                uwNativeAdData.a = nativeAdAssets.title
                uwNativeAdData.i = nativeAdAssets.sponsored
                uwNativeAdData.j = nativeAdAssets.domain
                uwNativeAdData.n = nativeAdAssets.age
                uwNativeAdData.c = nativeAdAssets.callToAction
                uwNativeAdData.k = nativeAdAssets.price
                // The warning text takes the body slot whenever it is non-null; the body is used
                // only when there is no warning.
                uwNativeAdData.b = nativeAdAssets.warning ?: nativeAdAssets.body
                val icon: NativeAdImage? = nativeAdAssets.icon
                // The icon and the main image are wrapped as BitmapDrawables against the context's
                // resources; either stays unset when its asset is missing.
                if (icon != null) {
                    uwNativeAdData.d = BitmapDrawable(context.resources, icon.bitmap)
                }
                val image: NativeAdImage? = nativeAdAssets.image
                if (image != null) {
                    uwNativeAdData.f = BitmapDrawable(context.resources, image.bitmap)
                }
                val nativeAdMedia: NativeAdMedia? = nativeAdAssets.media
                if (nativeAdMedia != null) {
                    // With media, p is the height for a width of 300 at the media aspect ratio: a
                    // ratio of 1.5 gives 300 / 1.5 = 200.
                    uwNativeAdData.l = true
                    uwNativeAdData.m = nativeAdMedia.aspectRatio
                    uwNativeAdData.p = (300.0f / uwNativeAdData.m).roundToInt()
                } else {
                    // Without media, p is 0, so the size check below passes whenever size.b is not
                    // negative.
                    uwNativeAdData.p = 0
                    uwNativeAdData.l = false
                    // The ratio then comes from the image's intrinsic size: a 600 by 300 drawable
                    // gives 600 / 300 = 2.0. With no image, m is left as it was.
                    val drawable: Drawable? = uwNativeAdData.f
                    if (drawable != null) {
                        uwNativeAdData.m = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
                    }
                }
                // The rating stays null when the asset has none; otherwise it is widened to
                // Double.
                uwNativeAdData.h = nativeAdAssets.rating?.toDouble()
                uwNativeAdData.o = nativeAdAssets.reviewCount

                // p is compared with size.b: p = 200 against size.b = 250 passes, while p = 600
                // fails the load and no view is set.
                if (uwNativeAdData.p > nativeAdResultUwData.size.b) {
                    nativeAdResultUwData.onAdFailedToLoad(
                        "An ad has been loaded that does not meet the requirements for display",
                        0, 10000
                    )
                } else {
                    // The view built from the assembled data and the requested size is stored
                    // first, then read back through getView().
                    nativeAdResultUwData.setView(uwNativeAdData.o(nativeAdResultUwData, nativeAdResultUwData.size))
                    nativeAdResultUwData.getView()
                }
            }

            7 -> {
                val key = first as String
                val value = second as String
                D5_2.b(target as D5_2, key, value)
            }

            8 -> {
                val config = first as ya
                val context = second as Context
                w5_2.a(target as w5_2, config, context)
            }

            9 -> {
                val request = first as LevelPlayInitRequest
                // Here target is a Context, which ul.d receives along with the init request and
                // listener.
                ul.d(target as Context, request, second as LevelPlayInitListener)
            }

            10 -> {
                val script = first as String
                // The script string and its ValueCallback<String> are passed to a static helper on
                // WebView along with the cast target.
                WebView.a(target as WebView, script, second as ValueCallback<String>)
            }

            11 -> {
                val request = first as com.vungle.ads.internal.downloader.c_2
                val listener = second as com.vungle.ads.internal.downloader.a_2.a_3
                `d_2$b`.b(target as com.vungle.ads.internal.load.d_2, request, listener)
            }

            else -> {
                // This branch also covers kinds below zero, since any unmatched value lands here.
                val request = first as yb2
                pu0.b(target as pu0, request, second as tb2)
            }
        }
    }
}
