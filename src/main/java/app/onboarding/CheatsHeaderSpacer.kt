/*
 * Supplies a lazy-list item body that renders nothing but a 24-unit horizontal spacer.
 */
package app.onboarding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.screens.ShowHorizontalSpacer

val cheatsHeaderSpacer: @Composable LazyItemScope.() -> Unit = {
        ShowHorizontalSpacer(24f)

}
