/*
 * Builds the category button list from the collection JSON saved in preferences. loadCollection
 * parses that JSON once and caches it in CollectionCache for every later call. Each category gets
 * a titled button whose click action carries its index, with 12-unit spacers between the buttons.
 */
package app.onboarding

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.screens.ShowHorizontalSpacer
import app.screens.TextButton
import storage.CollectionCache
import com.google.gson.Gson
import telvofen.mine.craft.apps.MainActivity
import model.Collection2

/**
 * Renders one button per category, passing the category index to OpenCategoryAction.
 */
class CategoryButtons(
    private val showOverlay: MutableState<Boolean>,
    private val activity: MainActivity
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ShowHorizontalSpacer(16f)
        ShowHorizontalSpacer(8f)
        // Only the first call may parse JSON; every later call, including the one made per button,
        // returns the cached object.
        val collection = loadCollection(activity)
        collection.categories.forEachIndexed { index, _ ->
            val title = loadCollection(activity).categories[index].title
            TextButton(
                text = title,
                onClick = OpenCategoryAction(index, activity, showOverlay)

            )
            ShowHorizontalSpacer(12f)
        }
    }
}

// Returns the cached collection, reading it from the preferences on first use
fun loadCollection(activity: MainActivity): Collection2 {
    // Reads and parses preferences only while the cache is empty; later calls reuse the cached
    // object.
    if (CollectionCache.collection == null) {
        val sharedPreferences = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        val json = sharedPreferences.getString("hbhnkqhbhnkq_DATA", "")
        CollectionCache.collection = Gson().fromJson(json, Collection2::class.java)
    }
    // If the saved text is missing or blank, Gson yields null, the cache stays empty and this
    // throws.
    return CollectionCache.collection!!
}
