/*
 * Gathers many small UI and ad-lifecycle actions in a single Runnable class, chosen at
 * construction by an integer kind and applied to one target object. run() switches on kind, casts
 * target to the type that branch needs and performs its step, either a direct call or a short
 * sequence that updates fields on the target. Most branches assume a non-null target of the right
 * type and throw ClassCastException or NullPointerException otherwise. The instance holds no state
 * of its own, so repeated runs repeat the action, except where the target carries its own guard,
 * as kind 2 does.
 */
package app.tasks

import W7.r0_2
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import com.applovin.impl.b4_2
import com.applovin.impl.b8_2
import com.applovin.impl.c5_2
import com.applovin.impl.e0_2
import com.applovin.impl.k2_2
import com.applovin.impl.t1_2
import com.applovin.impl.z3_2
import com.inmobi.media.Ca
import com.inmobi.media.c7_2
import com.inmobi.media.f1_2
import com.inmobi.media.q1_2
import com.inmobi.media.y1_2
import com.ironsource.bm
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.vungle.ads.`z_2$a`
import tv.superawesome.sdk.publisher.managed.SAManagedAdActivity

/** Runs the action selected by [kind] on [target]. */
class RunnableTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // Kinds 0 to 25 have explicit branches; every other value goes to else and calls
        // RewardedAdLoader.b on a bm target.
        when (kind) {
            // The nullable cast and safe call let a null target pass without effect; e is called
            // with null.
            0 -> {
                (target as r0_2?)?.e(null)
            }

            1 -> {
                (target as com.google.android.exoplayer2.ui.c_2).c()
            }

            2 -> {
                // Flag d makes the entry one-shot: once it is true, later runs do nothing.
                val entry = target as J1.b_2.d_2
                // Order matters: the callback runs first, then the entry leaves its owner's list
                // n, then d is set; if the callback throws, the entry stays listed and d stays
                // false, so a later run would try again.
                if (!entry.d) {
                    val callback: J1.f_2? = entry.c
                    if (callback != null) {
                        callback.a(entry.b)
                    }
                    entry.`this$0`.n.remove(entry)
                    entry.d = true
                }
            }

            3 -> {
                (target as Toolbar).showOverflowMenu()
            }

            4 -> {
                (target as ContentLoadingProgressBar).setVisibility(View.GONE)
            }

            5 -> {
                b4_2.s(target as b4_2)
            }

            6 -> {
                b8_2.b(target as b8_2)
            }

            7 -> {
                c5_2.e(target as c5_2)
            }

            8 -> {
                e0_2.i(target as e0_2)
            }

            9 -> {
                (target as k2_2).notifyDataSetChanged()
            }

            10 -> {
                com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            }

            11 -> {
                t1_2.A(target as t1_2)
            }

            12 -> {
                z3_2.b(target as z3_2)
            }

            13 -> {
                // command.a receives the error report if the permission is missing or the store
                // call throws.
                val command = target as com.cleveradssolutions.adapters.exchange.rendering.mraid.methods.m_2
                val controller = command.a
                try {
                    val deviceManager =
                        com.cleveradssolutions.adapters.exchange.rendering.sdk.c_2.a_2.a.a
                    // Without the permission no storing is attempted; the controller gets
                    // "store_picture" with the method name "storePicture".
                    if (!deviceManager.y("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        controller.b("store_picture", "storePicture")
                    } else {
                        deviceManager.A(command.b)
                    }
                } catch (e: Exception) {
                    // Only Exception subclasses are caught here, so an Error still propagates out
                    // of run().
                    controller.b("Failed to store picture", "storePicture")
                    C1.f_2.i(e, StringBuilder("Failed to store picture: "), "k")
                }
            }

            14 -> {
                val controller = target as com.cleveradssolutions.adapters.exchange.rendering.views.webview.mraid.b_2
                // The state "expanded" is stored twice, through f and directly in bridge.d.c,
                // before the script runs, so both are already set when mraid.onReadyExpanded()
                // executes.
                com.cleveradssolutions.adapters.exchange.d_2.a(3, "b", "MRAID OnReadyExpanded Fired")
                val bridge = controller.d
                bridge.f("expanded")
                bridge.d.c = "expanded"
                bridge.e("mraid.onReadyExpanded();")
            }

            15 -> {
                Ca.a(target as Ca)
            }

            16 -> {
                c7_2.b(target as c7_2)
            }

            17 -> {
                // Here target is a plain String, passed to a static method rather than used as a
                // receiver.
                f1_2.b(target as String)
            }

            18 -> {
                q1_2.a(target as q1_2)
            }

            19 -> {
                y1_2.d(target as y1_2)
            }

            20 -> {
                com.ironsource.lifecycle.b_2.c(target as com.ironsource.lifecycle.b_2)
            }

            21 -> {
                LoadOperationState.a(target as LoadOperationState)
            }

            22 -> {
                (target as IUnityAdsInitializationListener).onInitializationComplete()
            }

            23 -> {
                `z_2$a`.g(target as com.vungle.ads.z_2)
            }

            24 -> {
                SAManagedAdActivity.q
                val activity = target as SAManagedAdActivity
                // Listener b may be null, for example after RunnableAction kind 23 cleared it; the
                // callback is then skipped, but f() on the activity still runs.
                val listener = activity.b
                if (listener != null) {
                    listener.f(activity.h(), tv.superawesome.sdk.publisher.j_2.adEmpty)
                }
                activity.f()
            }

            25 -> {
                val tracker = target as m6.L_2
                tracker.b.c as D1.a_2
                // The only effect on the tracker is clearing k; the line above it only casts b.c.
                tracker.k = false
            }

            else -> {
                RewardedAdLoader.b(target as bm)
            }
        }
    }
}
