package app.onboarding

import android.content.DialogInterface
import telvofen.mine.craft.apps.MainActivity

class MainActivityClickListener(val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Every button runs the same handler, whatever value which holds.
        handleDialogClick(activity)
    }
}

/**
 * Leaves the failed download: back to the screen that started it.
 */
fun handleDialogClick(activity: MainActivity) {
    activity.navController.popBackStack()
}
