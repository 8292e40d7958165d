/*
 * Shows the download screen for the selected mod. It resolves the category index, the collection
 * and the mod index through the same shared holders and preference fallbacks as the other mod
 * screens. The mod's title goes in the header, with a ModDetailItem below it. A remembered
 * progress state links the parts: ModLoadObserver, attached to the lifecycle while the screen is
 * composed, receives that state, and ModDetailItem receives the same state.
 */
package app.onboarding

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.google.gson.Gson
import app.screens.SystemBarsEffect
import app.screens.NavBottomBar.showBottomBar
import app.screens.NavScreen.showNavBar
import app.screens.ScreenDecor
import app.screens.HeaderScreen.showHeader
import telvofen.mine.craft.apps.MainActivity
import model.Collection2
import storage.CollectionCache
import storage.ModIndexCache
import storage.Prefs

object ModLoadScreen {
    @JvmStatic
    @Composable
    fun Content(activity: MainActivity) {
        // Kept across recompositions, starting at 0. ModLoadObserver gets this same state and
        // updates it.
        val downloadProgress: MutableState<Int> = remember { mutableStateOf(0) }
        // -1 means not loaded yet. The saved index, defaulting to 0, is read once and then cached
        // in Prefs.
        if (Prefs.collectionIndex == -1) {
            val sharedPreferences = activity.getSharedPreferences("", Context.MODE_PRIVATE)
            Prefs.collectionIndex = sharedPreferences.getInt("hbhnkqhbhnkq_THIS_COLLECTION_INDEX", 0)
        }
        val categoryIndex = Prefs.collectionIndex
        // The saved JSON is parsed only while the cache is empty; later compositions reuse the
        // parsed object.
        if (CollectionCache.collection == null) {
            val sharedPreferences = activity.getSharedPreferences("", Context.MODE_PRIVATE)
            val value = sharedPreferences.getString("hbhnkqhbhnkq_DATA", "")
            CollectionCache.collection = Gson().fromJson(value, Collection2::class.java)
        }
        // Both indexes must be in range for the saved data, otherwise the list lookups throw.
        val category = CollectionCache.collection!!.categories[categoryIndex]
        // These are the pages of the chosen category; the mod index below selects one of them.
        val mods = category.pages
        if (ModIndexCache.modIndex == -1) {
            val sharedPreferences = activity.getSharedPreferences("", Context.MODE_PRIVATE)
            ModIndexCache.modIndex = sharedPreferences.getInt("hbhnkqhbhnkq_THIS_MOD_INDEX", 0)
        }
        // A saved index that is out of range throws IndexOutOfBoundsException, for example index 5
        // in a category with 5 pages.
        val mod = mods[ModIndexCache.modIndex]
        ScreenDecor()
        SystemBarsEffect()
        Column(modifier = Modifier.fillMaxSize()) {
            showNavBar(activity, -1)
            showHeader(activity, mod.title)
            // weight(1f) gives the list whatever height the header and footer leave.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // A new ModDetailItem is created on each composition, always with the same
                    // remembered progress state.
                    item(content = ModDetailItem(mod, downloadProgress))
                }
            }
            showBottomBar(activity)
        }
        val lifecycleOwner = LocalLifecycleOwner.current

        // Re-registered only when the lifecycle owner changes. The observer is removed on dispose,
        // so it does not outlive the screen.
        DisposableEffect(lifecycleOwner) {
            // Here this is the effect's DisposableEffectScope. The observer also gets the mod
            // resolved during the composition that started the effect, and keeps it until the
            // owner changes and the effect restarts.
            val observer = ModLoadObserver(activity, mod, this, downloadProgress)
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}
