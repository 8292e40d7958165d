package app.onboarding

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
    private val visibleState: MutableState<Boolean>,
    private val activity: MainActivity
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ShowHorizontalSpacer(16f)
        ShowHorizontalSpacer(8f)
        val collection = loadCollection(activity)
        collection.categories.forEachIndexed { index, _ ->
            val t = loadCollection(activity).categories[index].title
            TextButton(
                text = t,
                onClick = OpenCategoryAction(index, activity, visibleState)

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
        val sharedPreferences = activity.getSharedPreferences("", 0)
        val string = sharedPreferences.getString("hbhnkqhbhnkq_DATA", "")
        CollectionCache.collection = Gson().fromJson(string, Collection2::class.java)
    }
    return CollectionCache.collection!!
}
