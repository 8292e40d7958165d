/*
 * Decides what follows a mod load attempt. A completed download moves straight on to the finish
 * route. Otherwise the failure is reported to AppMetrica, and a dialog offers retry or cancel. The
 * retry listener is handed the same mod, activity and progress updater this object was built with.
 */
package app.onboarding

import android.app.AlertDialog
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R
import io.appmetrica.analytics.AppMetrica
import model.Page

class ModLoadErrorDialog(
    private val downloaded: Boolean,
    private val activity: MainActivity,
    private val mod: Page,
    private val progress: ProgressUpdater
) : Runnable {
    override fun run() {
        // A finished download goes straight to the finish route, with no error report or dialog.
        if (downloaded) {
            val route = "ModFinishPhbhnkq"
            activity.navController.navigate(route, ModLoadNavigation)
            return
        }

        // Any exception from the analytics report is caught and dropped, so the error dialog still
        // appears.
        try {
            AppMetrica.reportEvent("ModLoadPage:LoadError")
        } catch (t: Exception) {
        }

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.network_error_title))
            .setMessage(activity.getString(R.string.network_error_message))
            .setPositiveButton(activity.getString(R.string.network_error_ok), RetryDownloadListener(mod, activity, progress))
            .setNegativeButton(activity.getString(R.string.network_error_cancel), CancelDownloadListener(activity))
        val dialog = builder.create()
        // With cancel disabled, back presses and outside touches do not dismiss the dialog,
        // leaving the two buttons as the only way out.
        dialog.setCancelable(false)
        dialog.show()
    }
}
