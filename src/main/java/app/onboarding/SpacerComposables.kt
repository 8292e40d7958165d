/*
 * Provides two lazy-grid item bodies that each render a single horizontal spacer, 16 units for the
 * large one and 8 for the small one.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.screens.ShowHorizontalSpacer

val spacerLarge: @Composable LazyGridItemScope.() -> Unit = { ShowHorizontalSpacer(16f) }

val spacerSmall: @Composable LazyGridItemScope.() -> Unit = { ShowHorizontalSpacer(8f) }
