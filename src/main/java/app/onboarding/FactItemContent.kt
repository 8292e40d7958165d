/*
 * Renders one fact entry of a lazy list as a titled text block, with both the title and the body
 * picked by the activity's current language.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.hbhnkqjsonmodel.hbhnkqJsonModelFactshbhnkq
import ads.LocaleUtil
import app.screens.ShowTitledText

class FactItemContent(
    private val facts: ArrayList<hbhnkqJsonModelFactshbhnkq>,
    private val activity: MainActivity,
) {

    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = facts[index]
        // Title and body follow the same rule: "ru", "pt" and "es" pick the matching field and
        // anything else uses the base one. The language is looked up again for each branch tested,
        // so "es" costs three lookups per field.
        val title = when {
            LocaleUtil.getLanguage(activity) == "ru" -> item.titleRu
            LocaleUtil.getLanguage(activity) == "pt" -> item.titlePt
            LocaleUtil.getLanguage(activity) == "es" -> item.titleEs
            else -> item.title
        }
        val text = when {
            LocaleUtil.getLanguage(activity) == "ru" -> item.textRu
            LocaleUtil.getLanguage(activity) == "pt" -> item.textPt
            LocaleUtil.getLanguage(activity) == "es" -> item.textEs
            else -> item.text
        }
        ShowTitledText(title, text)
    }
}
