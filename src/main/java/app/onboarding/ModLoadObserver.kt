/*
 * Reacts to the mod loading page's lifecycle. On creation it sets up analytics, logs the page
 * view, zeroes the shared progress state and starts a background thread running the download task
 * for the given mod. On each resume it asks the activity to show a banner.
 */
package app.onboarding

import android.os.Looper
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.tasks.ModDownloadTask
import telvofen.mine.craft.apps.MainActivity
import io.appmetrica.analytics.AppMetrica
import model.Page

class ModLoadObserver(
    private val activity: MainActivity,
    private val mod: Page,
    private val disposable: DisposableEffectScope,
    private val progress: MutableState<Int>,
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                activity.initMetrica()
                // A failure to report the event is swallowed, so the download still starts.
                try {
                    AppMetrica.reportEvent("ModLoadPage")
                } catch (x: Exception) {
                }
                val postProgress = ProgressUpdater(disposable, progress)
                val mainLooper = Looper.getMainLooper()
                // Progress is set to 0 before the worker thread exists, so the task starts from a
                // known value.
                postProgress(0)
                val loadingRunnable = ModDownloadTask(activity, mod, mainLooper, postProgress, 7)
                val loadingThread = Thread(loadingRunnable)
                loadingThread.start()
            }

            Lifecycle.Event.ON_RESUME -> {
                activity.showBannerIfEnabled()
            }

            else -> Unit
        }
    }
}
