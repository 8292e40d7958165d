/*
 * Shows the guide screen for the selected mod, resolving it the same way as the other mod screens.
 * The category index, the parsed collection and the mod index each come from their shared holder.
 * When a holder is still empty, the value comes from preferences and is then written back to the
 * holder. Local vars keep the resolved values, so each holder is read only once here. The header
 * shows the mod's title above a full-size list with the detailContent item. A ModGuideObserver is
 * tied to the lifecycle through a LifecycleObserverDisposable.
 */
package app.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.gson.Gson
import app.screens.NavBottomBar.showBottomBar
import app.screens.ScreenDecor
import app.screens.SystemBarsEffect
import app.screens.HeaderScreen.showHeader
import app.screens.NavScreen.showNavBar
import telvofen.mine.craft.apps.MainActivity
import model.Collection2
import storage.CollectionCache
import storage.ModIndexCache
import storage.Prefs

@Composable
fun ModGuideScreen(activity: MainActivity) {
    // -1 means the index has not been read yet; the stored value is cached here so later
    // recompositions skip the preferences read.
    var collectionIndex = Prefs.collectionIndex
    if (collectionIndex == -1) {
        val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        // Defaults to the first category when nothing was saved.
        collectionIndex = prefs.getInt("hbhnkqhbhnkq_THIS_COLLECTION_INDEX", 0)
        Prefs.collectionIndex = collectionIndex
    }

    // The collection JSON is parsed once and kept in CollectionCache.collection; later compositions
    // reuse that object instead of running Gson again.
    var collection = CollectionCache.collection
    if (collection == null) {
        val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        val json = prefs.getString("hbhnkqhbhnkq_DATA", "")
        // A missing or blank stored text parses to null, which the !! below turns into a
        // NullPointerException.
        collection = Gson().fromJson(json, Collection2::class.java)
        CollectionCache.collection = collection
    }
    // The saved category index selects the category, and the saved mod index then selects a page
    // inside it, so both must refer to the same stored collection.
    var category = collection!!.categories.get(collectionIndex)
    val pages = category.pages

    var modIndex = ModIndexCache.modIndex
    // Same -1 convention as the category index, with a default of the first page.
    if (modIndex == -1) {
        val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        modIndex = prefs.getInt("hbhnkqhbhnkq_THIS_MOD_INDEX", 0)
        ModIndexCache.modIndex = modIndex
    }

    // Throws IndexOutOfBoundsException when the saved index is not below the page count.
    val mod = pages.get(modIndex)

    ScreenDecor()
    SystemBarsEffect()

    val columnModifier = Modifier.fillMaxSize()
    Column(columnModifier) {
        showNavBar(activity, -1)
        showHeader(activity, mod.title)

        val boxModifier = Modifier.fillMaxSize().navigationBarsPadding()
        Box(boxModifier) {
            val listModifier = Modifier.fillMaxSize()
            LazyColumn(listModifier) {
                // The item body is detailContent; the mod itself is used here only for the header
                // title.
                item(content = detailContent)
            }
        }
        showBottomBar(activity)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner removes the old observer before attaching a new
    // one.
    DisposableEffect(lifecycleOwner) {
        val observer = ModGuideObserver(activity, 0)
        @Suppress("DEPRECATION")
        lifecycleOwner.lifecycle.addObserver(observer)
        // As the effect's last expression, this is the DisposableEffectResult whose dispose runs
        // when the owner changes or the screen leaves composition.
        LifecycleObserverDisposable(lifecycleOwner, observer, 0)
    }
}
