/*
 * Shows the detail screen of one mod, chosen by a stored category index and a stored mod index
 * within a collection. The two indexes and the collection live in process-wide caches that are
 * filled from shared preferences only while still unset (-1 for an index, null for the
 * collection), so later compositions reuse them. The chosen mod supplies the header title and
 * ModItemContent, and a ModOnboardingObserver follows the lifecycle while the screen is composed.
 */
package app.onboarding

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.google.gson.Gson
import telvofen.mine.craft.apps.MainActivity
import app.screens.HeaderScreen
import app.screens.NavScreen
import app.screens.ScreenDecor
import app.screens.NavBottomBar.showBottomBar
import app.screens.SystemBarsEffect
import model.Collection2
import storage.CollectionCache
import storage.Prefs
import storage.ModIndexCache

object ModScreen {

    @Composable
    fun showMods(activity: MainActivity) {

        // An index that is already set is kept even if the preference changes later, because the
        // preference is read only while the index is -1.
        if (Prefs.collectionIndex == -1) {
            val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
            Prefs.collectionIndex = prefs.getInt(
                "hbhnkqhbhnkq_THIS_COLLECTION_INDEX",
                0
            )
        }
        val categoryIndex = Prefs.collectionIndex

        if (CollectionCache.collection == null) {
            val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
            val json = prefs.getString("hbhnkqhbhnkq_DATA", "")
            val gson = Gson()
            // Gson maps the stored JSON onto Collection2; if the result is null, the !! below
            // throws a NullPointerException.
            CollectionCache.collection = gson.fromJson(json, Collection2::class.java)
        }
        val collection = CollectionCache.collection!!
        // get throws IndexOutOfBoundsException when the stored category index falls outside
        // categories; the same holds for the mod index and pages below.
        var mods = collection.categories.get(categoryIndex).pages

        if (ModIndexCache.modIndex == -1) {
            val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
            ModIndexCache.modIndex = prefs.getInt(
                "hbhnkqhbhnkq_THIS_MOD_INDEX",
                0
            )
        }
        var mod = mods.get(ModIndexCache.modIndex)

        ScreenDecor()
        SystemBarsEffect()
        Column(modifier = Modifier.fillMaxSize()) {
            NavScreen.showNavBar(activity, -1)
            HeaderScreen.showHeader(activity, mod.title)

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // The whole body is a single item, so it scrolls as one block.
                    item {
                        ModItemContent(mod, activity)
                    }
                }
            }
                showBottomBar(activity)
        }

        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner: the previous ModOnboardingObserver is removed before a new
        // one is added.
        androidx.compose.runtime.DisposableEffect(
            lifecycleOwner
        ) {
            val observer = ModOnboardingObserver(
                activity,0
            )
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}
