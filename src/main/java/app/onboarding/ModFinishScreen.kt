/*
 * Shows the finish screen for the selected mod. Three shared values are loaded, and each is read
 * from preferences only while its holder is still empty: the category index in Prefs, the parsed
 * collection in CollectionCache, and the mod index in ModIndexCache. Whichever mod screen composes
 * first fills these holders for the others. The category must be looked up before the mod, because
 * the mod index points into that category's pages. The mod's title goes to the header, and the mod
 * itself goes to MainMenuContent inside a weighted scrolling box.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import storage.CollectionCache
import storage.Prefs
import app.screens.ScreenDecor
import app.screens.SystemBarsEffect
import app.screens.NavBottomBar.showBottomBar
import app.screens.HeaderScreen.showHeader
import app.screens.NavScreen.showNavBar
import storage.ModIndexCache
import model.Collection2
import com.google.gson.Gson
import telvofen.mine.craft.apps.MainActivity

@Composable
fun ModFinishScreen(activity: MainActivity) {
    // Selection indexes and collection data are read from preferences only while not cached yet
    if (Prefs.collectionIndex == -1) {
        val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        // -1 marks "not yet loaded". A missing preference falls back to the first category.
        Prefs.collectionIndex = prefs.getInt("hbhnkqhbhnkq_THIS_COLLECTION_INDEX", 0)
    }
    val collectionIndex = Prefs.collectionIndex

    if (CollectionCache.collection == null) {
        val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        val json = prefs.getString("hbhnkqhbhnkq_DATA", "")
        CollectionCache.collection = Gson().fromJson(json, Collection2::class.java)
    }
    // The !! assumes the stored JSON parsed to an object. A null result throws here rather than
    // later.
    val collection = CollectionCache.collection!!

    // Both indexes are held separately from the data, so each must be in range for the list it
    // indexes or the lookup throws.
    val mods = collection.categories[collectionIndex].pages

    if (ModIndexCache.modIndex == -1) {
        val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        // Same -1 sentinel. Without a saved value the first mod is shown.
        ModIndexCache.modIndex = prefs.getInt("hbhnkqhbhnkq_THIS_MOD_INDEX", 0)
    }
    val modIndex = ModIndexCache.modIndex
    // With three pages, a saved index of 3 throws IndexOutOfBoundsException before anything is
    // drawn.
    val mod = mods[modIndex]

    ScreenDecor()
    SystemBarsEffect()
    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        // -1 is the value every mod screen passes to the nav bar.
        showNavBar(activity, -1)
        showHeader(activity, mod.title)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // All content sits in one item, so the list supplies scrolling only, not per-row
            // laziness.
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                item {
                    // A new MainMenuContent for this mod is built on each composition of the item
                    // and invoked in the item's scope.
                    with(MainMenuContent(activity, mod)) { invoke() }
                }
            }
        }

        showBottomBar(activity)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Removing the observer on dispose keeps it from receiving events after this screen leaves
    // composition.
    DisposableEffect(lifecycleOwner) {
        // Built with 0 as its second argument; Onboarding3Screen builds the same observer type
        // with 1.
        val observer = ModFinishObserver(activity, 0)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
