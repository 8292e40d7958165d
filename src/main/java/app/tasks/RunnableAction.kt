/*
 * Packs many unrelated one-shot actions into one Runnable class, so a single type can be posted to
 * any executor or handler. The constructor fixes a target object and an integer kind, and run()
 * picks one branch by kind, casts target to the type that branch expects and makes a single call
 * on it. Because both fields are set once, each instance performs the same action every time it
 * runs. A target whose runtime type does not match its kind's branch makes run() throw
 * ClassCastException.
 */
package app.tasks

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.i3_2
import com.applovin.impl.p1_2
import com.applovin.impl.t1_2
import com.applovin.impl.v3_2
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.Ic
import com.inmobi.media.cd
import com.inmobi.media.dd
import com.inmobi.media.g8_2
import com.inmobi.media.w5_2
import com.inmobi.media.y1_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.ironsource.dl
import com.ironsource.id
import com.ironsource.mr
import com.ironsource.ru
import com.ironsource.`xr$b`
import com.vungle.ads.a0_2
import com.vungle.ads.`a0_2$b`
import com.vungle.ads.`z_2$a`
import java.util.concurrent.atomic.AtomicBoolean
import tv.superawesome.sdk.publisher.managed.SAManagedAdActivity

/** Runs the action selected by [kind] on [target]. */
class RunnableAction(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // Kinds 0 through 23 have their own branches; any other value, negative ones included,
        // falls to else, which casts target to t4.x_2 and calls l().
        when (kind) {
            // The write is atomic and visible to other threads; TripleArgRunnable kind 0 skips its
            // block when its AtomicBoolean target already reads true.
            0 ->
                (target as AtomicBoolean).set(true)

            // Most branches pass the cast target into a static helper on its own class instead of
            // calling an instance method, so the helper decides what happens to it.
            1 ->
                AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)

            2 -> {
                MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            }

            3 ->
                (target as i3_2).h()

            4 ->
                p1_2.e(target as p1_2)

            5 -> {
                t1_2.C(target as t1_2)
            }

            6 -> {
                v3_2.d(target as v3_2)
            }

            // The safe call skips a null f; otherwise its image is replaced with the transparent
            // system color resource.
            7 ->
                (target as com.cleveradssolutions.adapters.exchange.rendering.mraid.methods.j_2).f
                    ?.setImageResource(android.R.color.transparent)

            // Selection is set to true only, so running this again leaves the state unchanged.
            8 ->
                (target as com.cleveradssolutions.internal.impl.d_2).setSelected(true)

            9 ->
                InMobiAudio.a(target as InMobiAudio)

            10 ->
                Ic.a(target as Ic)

            11 ->
                cd.a(target as dd)

            12 ->
                g8_2.B(target as g8_2)

            13 ->
                w5_2.b(target as w5_2)

            14 ->
                y1_2.e(target as y1_2)

            15 ->
                InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)

            16 ->
                dl.n(target as dl)

            17 ->
                id.I(target as id)

            18 -> {
                com.ironsource.lifecycle.b_2.d(target as com.ironsource.lifecycle.b_2)
            }

            19 ->
                ru.f(target as ru)

            // The helper lives on `xr$b`, but the target is cast to mr, so an instance of `xr$b`
            // passed here would fail the cast.
            20 ->
                `xr$b`.c(target as mr)

            21 ->
                `z_2$a`.c(target as com.vungle.ads.z_2)

            22 ->
                `a0_2$b`.f(target as a0_2)

            23 -> {
                // Field b on the activity is cleared; RunnableTask kind 24 on the same activity
                // then finds no listener and calls only f().
                SAManagedAdActivity.q
                (target as SAManagedAdActivity).b = null
            }

            else -> {
                (target as t4.x_2).l()
            }
        }
    }
}
