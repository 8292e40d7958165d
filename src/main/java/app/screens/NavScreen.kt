package app.screens

import B2.S_2

import H.A0_2
import H.Y0_2
import H.k_2

import a0.K_2

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build

import telvofen.mine.craft.apps.MainActivity

import p7.X2_2

import q0.z_2

import s0.g_2

import u.M_2

import y.B_2
import y.D_2
import y.E_2

object NavScreen {

    /**
     * Draws three tabs in one row: main, more and guide, at selectedIndex 0, 1 and 2. A
     * selectedIndex outside 0..2 dims every tab, so 3 gives all three icons 0.4f.
     */
    fun showNavBar(mainActivity: MainActivity, selectedIndex: Int, composer: k_2, changed: Int) {
        val composerImpl = composer.h(-1762697241)
        val baseModifier = T.f_2.a_2.b
        val barModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.a, 56f), w0.b_2.a(2131099777, composerImpl), K_2.a)
        val rowPolicy: D_2 = B_2.a(y.a_2.a, T.a_2.a_3.j, composerImpl, 0)
        val rowHash = composerImpl.P_3
        val rowLocals: A0_2 = composerImpl.P()
        val modifier = T.e_2.b(composerImpl, barModifier)
        // nodeFactory and hashSetter are read once and reused for the row and all three tab boxes.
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
        // Main tab
        val weightModifier = E_2.a(baseModifier, 1f)
        // Main goes through openMain, so onMainOpened also runs. More and Guide only navigate.
        val mainClickModifier = androidx.compose.foundation.c_2.b(weightModifier.g(androidx.compose.foundation.layout.c_2.b)) {
            openMain(mainActivity)
        }
        // All three tab boxes share this alignment, so the icons sit the same way in each.
        val boxAlignment = T.a_2.a_3.e
        val mainBoxPolicy: z_2 = y.f_2.d(boxAlignment, false)
        val mainBoxHash = composerImpl.P_3
        val mainBoxLocals: A0_2 = composerImpl.P()
        val modifier2 = T.e_2.b(composerImpl, mainClickModifier)
        composerImpl.B()
        if (composerImpl.O) {
            composerImpl.q(nodeFactory)
        } else {
            composerImpl.n()
        }
        Y0_2.a(composerImpl, g_2.a_2.e, mainBoxPolicy)
        Y0_2.a(composerImpl, g_2.a_2.d_4, mainBoxLocals)
        if (composerImpl.O || composerImpl.w() != mainBoxHash) {
            X2_2.d(mainBoxHash, composerImpl, mainBoxHash, hashSetter)
        }
        Y0_2.a(composerImpl, g_2.a_2.c_5, modifier2)
        val iconSize = 24f
        // Selected tab is fully opaque, the others are dimmed.
        val mainIconModifier = A0.z_2.g(androidx.compose.foundation.layout.c_2.c(iconSize), if (selectedIndex == 0) 1.0f else 0.4f)
        val mainPainter = w0.d_2.a(2131689475, composerImpl)
        val contentScale = q0.i_2.a_2.b
        val mainTint = w0.b_2.a(2131099776, composerImpl)
        // Read once and reused for all three tabs' filters.
        val sdkInt = Build.VERSION.SDK_INT
        val colorFilters = a0.m_2.a
        // API level 29 and above take the a0.m_2 path, and older levels build a
        // PorterDuffColorFilter. Both paths and a0.l_2 get the same 5, so change them together.
        val mainFilter: ColorFilter = if (sdkInt >= 29) {
            colorFilters.a(mainTint, 5)
        } else {
            PorterDuffColorFilter(O4.q_2.D(mainTint), a0.a_2.b(5))
        }
        M_2.a(mainPainter, mainIconModifier, null, contentScale, 0.0f, a0.l_2(mainTint, 5, mainFilter), composerImpl, 24632, 40)
        // Each tab's B() is closed by its own T(true), so the tabs are siblings in the row, not
        // nested.
        composerImpl.T(true)
        // More tab
        val modifier3 = androidx.compose.foundation.c_2.b(E_2.a(baseModifier, 1f).g(androidx.compose.foundation.layout.c_2.b)) {
            mainActivity.navController.l("MorePhbhnkq", MoreRouteAction)
        }
        val moreBoxPolicy: z_2 = y.f_2.d(boxAlignment, false)
        val moreBoxHash = composerImpl.P_3
        val moreBoxLocals: A0_2 = composerImpl.P()
        val modifier4 = T.e_2.b(composerImpl, modifier3)
        composerImpl.B()
        if (composerImpl.O) {
            composerImpl.q(nodeFactory)
        } else {
            composerImpl.n()
        }
        Y0_2.a(composerImpl, g_2.a_2.e, moreBoxPolicy)
        Y0_2.a(composerImpl, g_2.a_2.d_4, moreBoxLocals)
        if (composerImpl.O || composerImpl.w() != moreBoxHash) {
            X2_2.d(moreBoxHash, composerImpl, moreBoxHash, hashSetter)
        }
        Y0_2.a(composerImpl, g_2.a_2.c_5, modifier4)
        // Shares iconSize with the other tabs, so a size change applies to all three.
        val moreIconModifier = A0.z_2.g(androidx.compose.foundation.layout.c_2.c(iconSize), if (selectedIndex == 1) 1.0f else 0.4f)
        val morePainter = w0.d_2.a(2131689476, composerImpl)
        val moreTint = w0.b_2.a(2131099776, composerImpl)
        val moreFilter: ColorFilter = if (sdkInt >= 29) {
            colorFilters.a(moreTint, 5)
        } else {
            PorterDuffColorFilter(O4.q_2.D(moreTint), a0.a_2.b(5))
        }
        M_2.a(morePainter, moreIconModifier, null, contentScale, 0.0f, a0.l_2(moreTint, 5, moreFilter), composerImpl, 24632, 40)
        composerImpl.T(true)
        // Guide tab
        val modifier5 = androidx.compose.foundation.c_2.b(E_2.a(baseModifier, 1f).g(androidx.compose.foundation.layout.c_2.b)) {
            mainActivity.navController.l("GuidePhbhnkq", GuideRouteAction)
        }
        val guideBoxPolicy: z_2 = y.f_2.d(boxAlignment, false)
        val guideBoxHash = composerImpl.P_3
        val guideBoxLocals: A0_2 = composerImpl.P()
        val modifier6 = T.e_2.b(composerImpl, modifier5)
        composerImpl.B()
        if (composerImpl.O) {
            composerImpl.q(nodeFactory)
        } else {
            composerImpl.n()
        }
        Y0_2.a(composerImpl, g_2.a_2.e, guideBoxPolicy)
        Y0_2.a(composerImpl, g_2.a_2.d_4, guideBoxLocals)
        if (composerImpl.O || composerImpl.w() != guideBoxHash) {
            X2_2.d(guideBoxHash, composerImpl, guideBoxHash, hashSetter)
        }
        Y0_2.a(composerImpl, g_2.a_2.c_5, modifier6)
        val guideIconModifier = A0.z_2.g(androidx.compose.foundation.layout.c_2.c(iconSize), if (selectedIndex == 2) 1.0f else 0.4f)
        val guidePainter = w0.d_2.a(2131689477, composerImpl)
        val guideTint = w0.b_2.a(2131099776, composerImpl)
        val guideFilter: ColorFilter = if (sdkInt >= 29) {
            colorFilters.a(guideTint, 5)
        } else {
            PorterDuffColorFilter(O4.q_2.D(guideTint), a0.a_2.b(5))
        }
        M_2.a(guidePainter, guideIconModifier, null, contentScale, 0.0f, a0.l_2(guideTint, 5, guideFilter), composerImpl, 24632, 40)
        composerImpl.T(true)
        // The first T(true) closes the guide box and the second closes the row.
        composerImpl.T(true)
        // Lets the composition re-run this bar on recomposition.
        val scope = composerImpl.V()
        if (scope != null) {
            // The Int argument is ignored. The same mainActivity and selectedIndex are passed
            // again, with S_2.D(57) as changed.
            scope.d = { restartComposer: k_2, _: Int ->
                showNavBar(mainActivity, selectedIndex, restartComposer, S_2.D(57))
            }
        }
    }

    /**
     * Navigates first, then calls onMainOpened, so the callback runs after the navigation call
     * returns.
     */
    fun openMain(mainActivity: MainActivity) {
        mainActivity.navController.l("MainPhbhnkq", MainRouteAction)
        mainActivity.onMainOpened()
    }
}
