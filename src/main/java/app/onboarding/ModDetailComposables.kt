/*
 * Renders a lazy-list item with the weapons and maps feature sections after a 24-unit top spacer.
 * Each section is a caption title over its description, and both sit inside a column padded 16 dp
 * on each side. It uses the same string resources and spacing as the last two sections of
 * featureContent.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.ShowCaptionText
import app.screens.ShowHorizontalSpacer
import app.screens.ShowSecondaryText
import telvofen.mine.craft.apps.R

/**
 * The padding modifier applies only to the Column, so the leading 24-unit spacer sits outside the
 * inset area.
 */
val detailContent: @Composable LazyItemScope.() -> Unit = {
        ShowHorizontalSpacer(24f)

        val columnModifier = Modifier.padding(horizontal = 16.dp)
        Column(columnModifier) {
            val weaponsTitle = stringResource(R.string.feature_weapons)
            ShowCaptionText(weaponsTitle)
            ShowHorizontalSpacer(8f)
            val weaponsDesc = stringResource(R.string.feature_weapons_desc)
            ShowSecondaryText(weaponsDesc)
            // This 24-unit gap separates the weapons section from the maps section, and the
            // trailing 16-unit spacer closes the block.
            ShowHorizontalSpacer(24f)

            val mapsTitle = stringResource(R.string.feature_maps)
            ShowCaptionText(mapsTitle)
            ShowHorizontalSpacer(8f)
            val mapsDesc = stringResource(R.string.feature_maps_desc)
            ShowSecondaryText(mapsDesc)
            ShowHorizontalSpacer(16f)

        }
}
