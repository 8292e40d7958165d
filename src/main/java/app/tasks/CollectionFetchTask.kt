/*
 * Runs the network fetch on the thread that runs it, then hands control back through a Handler on
 * looper. checkConnectionAndNavigate therefore runs on that looper every time, whether the fetch
 * succeeded, returned no body or threw.
 */
package app.tasks

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.onboarding.StartupScreen
import storage.CollectionCache
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication

/**
 * The PreLoad worker (kind 5). On its own thread it fetches the collection and stores it under
 * "hbhnkqhbhnkq_DATA", dropping the cached copy; then the main looper checks the connection and
 * goes on, or shows the retry dialog.
 */
class CollectionFetchTask(@JvmField val kind: Int, @JvmField val looper: Looper, @JvmField val activity: MainActivity) : Runnable {
    override fun run() {
        // A failed request keeps the data stored before; the check still runs.
        try {
            val json = MainApplication.apiService.getCollection().execute().body()?.string()
            if (json != null) {
                // commit writes synchronously on this worker thread, so the write has finished
                // before the cache is cleared and before the check is posted.
                activity.getSharedPreferences("", Context.MODE_PRIVATE).edit()
                    .putString("hbhnkqhbhnkq_DATA", json)
                    .commit()
                // Cleared only after the write. A null body leaves both the stored data and the
                // cache untouched.
                CollectionCache.collection = null
            }
        } catch (e: Exception) {
        }
        Handler(looper).post { StartupScreen.checkConnectionAndNavigate(activity) }
    }
}
