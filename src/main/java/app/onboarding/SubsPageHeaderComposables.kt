package app.onboarding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.screens.ShowHorizontalSpacer

/**
 * A single 24-unit spacer, the same as itemContent.
 */
val headerContent: @Composable LazyItemScope.() -> Unit = {
        ShowHorizontalSpacer(24f)

}
