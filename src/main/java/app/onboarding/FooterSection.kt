/*
 * Bottom lazy-list item: a 24 spacer, then the category preview for the activity, then a 16
 * spacer.
 */
package app.onboarding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.screens.ShowHorizontalSpacer
import telvofen.mine.craft.apps.MainActivity

@Composable
fun LazyItemScope.FooterSection(activity: MainActivity) {
    ShowHorizontalSpacer(24f)
    CategoryPreview(activity)
    ShowHorizontalSpacer(16f)
}
