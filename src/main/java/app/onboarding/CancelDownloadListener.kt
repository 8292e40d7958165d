/*
 * Makes any button of a dialog leave a failed download by popping the activity's navigation back
 * stack.
 */
package app.onboarding

import android.content.DialogInterface
import telvofen.mine.craft.apps.MainActivity

class CancelDownloadListener(val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Every button runs the same handler, whatever value which holds.
        leaveFailedDownload(activity)
    }
}

/**
 * Leaves the failed download: back to the screen that started it.
 */
fun leaveFailedDownload(activity: MainActivity) {
    // Does nothing when the back stack has nothing to pop.
    activity.navController.popBackStack()
}
