/*
 * Renders one cheat entry of a lazy list as a titled text block, choosing the body text by the
 * activity's current language while the title is shown as stored.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.hbhnkqjsonmodel.hbhnkqJsonModelCheatshbhnkq
import ads.LocaleUtil
import app.screens.ShowTitledText

class CheatItemContent(
    private val cheats: ArrayList<hbhnkqJsonModelCheatshbhnkq>,
    private val activity: MainActivity,
) {

    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = cheats[index]
        // Only "ru", "pt" and "es" get their own body field; any other language code, for example
        // "de", falls back to the base text.
        val text = when {
            LocaleUtil.getLanguage(activity) == "ru" -> item.textRu
            LocaleUtil.getLanguage(activity) == "pt" -> item.textPt
            LocaleUtil.getLanguage(activity) == "es" -> item.textEs
            else -> item.text
        }
        ShowTitledText(item.title, text)
    }
}
