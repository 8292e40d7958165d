/*
 * Shows one category of a stored collection as a two-column grid of entry cards, placed between
 * the nav bar, header and bottom bar. When Prefs.collectionIndex and CollectionCache.collection
 * still hold their unset values (-1 and null), the screen fills them from shared preferences. It
 * then picks the category at that index. A lifecycle observer stays attached while the screen is
 * composed.
 */
package app.onboarding

import storage.Prefs
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import app.screens.NavBottomBar.showBottomBar
import app.screens.ShowModEntryCard
import app.screens.ScreenDecor
import app.screens.SystemBarsEffect
import app.screens.HeaderScreen.showHeader
import app.screens.NavScreen.showNavBar
import com.google.gson.Gson
import telvofen.mine.craft.apps.MainActivity
import storage.CollectionCache
import model.Collection2

@Composable
fun CollectionScreen(activity: MainActivity) {

    // The shown collection index and the parsed data are cached after the first read
    if (Prefs.collectionIndex == -1) {
        val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        // A missing key yields 0, so the first category is shown.
        Prefs.collectionIndex = prefs.getInt("hbhnkqhbhnkq_THIS_COLLECTION_INDEX", 0)
    }
    val categoryIndex = Prefs.collectionIndex

    // The parsed collection stays in CollectionCache.collection, so the stored JSON is parsed only
    // while that field is null.
    if (CollectionCache.collection == null) {
        val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        val json = prefs.getString("hbhnkqhbhnkq_DATA", "")
        // Gson maps the stored JSON text onto Collection2, whose categories and pages drive the
        // grid below.
        CollectionCache.collection = Gson().fromJson(json, Collection2::class.java)
    }
    val collection = CollectionCache.collection!!
    // categoryIndex must index into categories, or this throws IndexOutOfBoundsException.
    val category = collection.categories[categoryIndex]

    ScreenDecor()
    SystemBarsEffect()
    Column(modifier = Modifier.fillMaxSize()) {
        showNavBar(activity, 0)
        showHeader(activity, category.title)
        // weight(1f) gives the grid all height left between header and bottom bar, so the bottom
        // bar stays visible.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        )
        {
            // Spans both columns, so the spacer sits on its own line above the first pair of
            // cards.
            item(span = FullWidthHeaderLambda) {
                spacerLarge()
            }
            val items = category.pages
            // Each card gets the category and page indexes, not the page object, and reads its own
            // data from them.
            itemsIndexed(items) { index, _ ->
                ShowModEntryCard(activity, categoryIndex, index)
            }
            item(span = FullWidthFooterLambda) {
                spacerSmall()
            }
        }
        showBottomBar(activity)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner: a new owner removes the old observer and adds a fresh one.
    DisposableEffect(lifecycleOwner) {
        val observer = CheatsListObserver(activity, 1)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
