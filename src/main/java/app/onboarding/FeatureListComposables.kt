/*
 * Renders a lazy-list item with three feature sections, each a title followed by its description
 * from string resources, separated by spacers. The mobs title uses subtitle style with a 10-unit
 * gap below it. Weapons and maps use caption style with 8-unit gaps. Sections sit 24 units apart
 * and the block ends with a 16-unit spacer.
 */
package app.onboarding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.screens.ShowCaptionText
import app.screens.ShowHorizontalSpacer
import app.screens.ShowSecondaryText
import app.screens.ShowSubtitleText
import telvofen.mine.craft.apps.R

/**
 * Runs inside a LazyItemScope, so it must be passed as the body of a lazy-list item;
 * stringResource resolves each text from the current configuration on every composition.
 */
val featureContent: @Composable LazyItemScope.() -> Unit = {
        ShowHorizontalSpacer(24f)
        val mobsTitle = stringResource(R.string.feature_mobs)
        ShowSubtitleText(mobsTitle)
        ShowHorizontalSpacer(10f)
        val mobsDesc = stringResource(R.string.feature_mobs_desc)
        ShowSecondaryText(mobsDesc)
        ShowHorizontalSpacer(24f)
        val weaponsTitle = stringResource(R.string.feature_weapons)
        ShowCaptionText(weaponsTitle)
        ShowHorizontalSpacer(8f)
        val weaponsDesc = stringResource(R.string.feature_weapons_desc)
        ShowSecondaryText(weaponsDesc)
        ShowHorizontalSpacer(24f)
        val mapsTitle = stringResource(R.string.feature_maps)
        ShowCaptionText(mapsTitle)
        ShowHorizontalSpacer(8f)
        val mapsDesc = stringResource(R.string.feature_maps_desc)
        ShowSecondaryText(mapsDesc)
        ShowHorizontalSpacer(16f)

}
