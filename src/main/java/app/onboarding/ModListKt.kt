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
import app.cache.CollectionCache
import app.collection.CollectionSelection
import app.components.ScreenBackdrop
import app.components.ScreenBackdropOverlay
import app.components.ShowBottomBar
import app.components.ShowHeader
import app.components.ShowNavBar
import app.mod.ModSelection
import app.model.Collection2
import com.google.gson.Gson
import telvofen.mine.craft.apps.MainActivity

@Composable
fun ModListScreen(activity: MainActivity) {
    // Selection indexes and collection data are read from preferences only while not cached yet
    if (CollectionSelection.index == -1) {
        val sp = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        // -1 marks "not yet loaded". A missing preference falls back to the first category.
        CollectionSelection.index = sp.getInt("hbhnkqhbhnkq_THIS_COLLECTION_INDEX", 0)
    }
    val collectionIndex = CollectionSelection.index

    if (CollectionCache.data == null) {
        val sp = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        val json = sp.getString("hbhnkqhbhnkq_DATA", "")
        CollectionCache.data = Gson().fromJson(json, Collection2::class.java)
    }
    // The !! assumes the stored JSON parsed to an object. A null result throws here rather than
    // later.
    val collectionList = CollectionCache.data!!

    // Both indexes are held separately from the data, so each must be in range for the list it
    // indexes or the lookup throws.
    val modListAll = collectionList.categories[collectionIndex].mods

    if (ModSelection.index == -1) {
        val sp = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        // Same -1 sentinel. Without a saved value the first mod is shown.
        ModSelection.index = sp.getInt("hbhnkqhbhnkq_THIS_MOD_INDEX", 0)
    }
    val modIndex = ModSelection.index
    val modData = modListAll[modIndex]

    ScreenBackdrop()
    ScreenBackdropOverlay()
    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        ShowNavBar(activity, -1)
        ShowHeader(activity, modData.title)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // All content sits in one item, so the list supplies scrolling only, not per-row
            // laziness.
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                item {
                    ModListContent(activity, modData)
                }
            }
        }

        ShowBottomBar(activity)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Removing the observer on dispose keeps it from receiving events after this screen leaves
    // composition.
    DisposableEffect(lifecycleOwner) {
        val observer = ModFinishObserver(activity, 0)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
