package app.screens

import B2.S_2

import H.A0_2
import H.Y0_2
import H.k_2

import a0.K_2

import androidx.compose.foundation.layout.FillElement

import telvofen.mine.craft.apps.MainActivity

import p7.X2_2

import q0.z_2

import s0.g_2

import u.M_2

import y.B_2
import y.D_2
import y.E_2

/**
 * Builds the header as one row holding a back button box and a title box. Each B() is closed by a
 * T(true), three of each, and the last T(true) closes the row.
 */
fun showHeader(mainActivity: MainActivity, title: String, composer: k_2, changed: Int) {
    val composerImpl = composer.h(2017543427)
    val baseModifier = T.f_2.a_2.b
    val fillElement: FillElement = androidx.compose.foundation.layout.c_2.a
    // The same 56 sets the row's modifier and the back button's modifier below, so changing it
    // changes both.
    val headerHeight = 56f
    val headerModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a(fillElement, headerHeight), w0.b_2.a(2131099777, composerImpl), K_2.a)
    val rowPolicy: D_2 = B_2.a(y.a_2.a, T.a_2.a_3.j, composerImpl, 0)
    // Read before B() so the check after node setup compares against the value read here. Each box
    // below reads its own.
    val rowHash = composerImpl.P_3
    val rowLocals: A0_2 = composerImpl.P()
    val modifier = T.e_2.b(composerImpl, headerModifier)
    val nodeFactory = g_2.a_2.b_5
    composerImpl.B()
    if (composerImpl.O) {
        composerImpl.q(nodeFactory)
    } else {
        composerImpl.n()
    }
    Y0_2.a(composerImpl, g_2.a_2.e, rowPolicy)
    Y0_2.a(composerImpl, g_2.a_2.d_4, rowLocals)
    val hashSetter = g_2.a_2.f
    if (composerImpl.O || composerImpl.w() != rowHash) {
        X2_2.d(rowHash, composerImpl, rowHash, hashSetter)
    }
    Y0_2.a(composerImpl, g_2.a_2.c_5, modifier)
    // Back button
    val backModifier = androidx.compose.foundation.layout.c_2.e(headerHeight)
    val fillElement2: FillElement = androidx.compose.foundation.layout.c_2.b
    val sizedModifier = backModifier.g(fillElement2)
    // This lambda runs on click, not during composition, and calls n() on mainActivity's
    // navController.
    val backClickModifier = androidx.compose.foundation.c_2.b(sizedModifier) {
        mainActivity.navController.n()
    }
    val iconBoxPolicy: z_2 = y.f_2.d(T.a_2.a_3.e, false)
    val iconBoxHash = composerImpl.P_3
    val iconBoxLocals: A0_2 = composerImpl.P()
    val modifier2 = T.e_2.b(composerImpl, backClickModifier)
    composerImpl.B()
    if (composerImpl.O) {
        composerImpl.q(nodeFactory)
    } else {
        composerImpl.n()
    }
    Y0_2.a(composerImpl, g_2.a_2.e, iconBoxPolicy)
    Y0_2.a(composerImpl, g_2.a_2.d_4, iconBoxLocals)
    if (composerImpl.O || composerImpl.w() != iconBoxHash) {
        X2_2.d(iconBoxHash, composerImpl, iconBoxHash, hashSetter)
    }
    Y0_2.a(composerImpl, g_2.a_2.c_5, modifier2)
    val iconModifier = androidx.compose.foundation.layout.c_2.c(24f)
    M_2.a(w0.d_2.a(2131689472, composerImpl), iconModifier, null, q0.i_2.a_2.b, 0.0f, null, composerImpl, 25016, 104)
    // Closes the back button box before the title box opens, so the title becomes the row's next
    // child instead of nesting inside the button.
    composerImpl.T(true)
    // Title
    val modifier3 = androidx.compose.foundation.layout.b_2.d(E_2.a(baseModifier, 1f).g(fillElement2), 16f, 2)
    val titleBoxPolicy: z_2 = y.f_2.d(T.a_2.a_3.d, false)
    val titleBoxHash = composerImpl.P_3
    val titleBoxLocals: A0_2 = composerImpl.P()
    val modifier4 = T.e_2.b(composerImpl, modifier3)
    composerImpl.B()
    if (composerImpl.O) {
        composerImpl.q(nodeFactory)
    } else {
        composerImpl.n()
    }
    Y0_2.a(composerImpl, g_2.a_2.e, titleBoxPolicy)
    Y0_2.a(composerImpl, g_2.a_2.d_4, titleBoxLocals)
    if (composerImpl.O || composerImpl.w() != titleBoxHash) {
        X2_2.d(titleBoxHash, composerImpl, titleBoxHash, hashSetter)
    }
    Y0_2.a(composerImpl, g_2.a_2.c_5, modifier4)
    val fontFamily = r7.d_2.a
    val fontWeight = E0.B_2.i
    val fontSize = r7.b_2.a(22, composerImpl)
    G.n_2.a(title, null, w0.b_2.a(2131099776, composerImpl), fontSize, fontWeight, fontFamily, 0L, null, K0.f_2(5), 0L, 2, false, 1, 0, null, composerImpl, 1769472, 3120, 120210)
    composerImpl.T(true)
    // The first T(true) closes the title box and the second closes the row opened at the top.
    composerImpl.T(true)
    // Lets the composition re-run this header on recomposition.
    val scope = composerImpl.V()
    if (scope != null) {
        // The Int argument is ignored. The captured mainActivity and title are passed again, with
        // S_2.D(9) as changed.
        scope.d = { restartComposer: k_2, _: Int ->
            showHeader(mainActivity, title, restartComposer, S_2.D(9))
        }
    }
}
