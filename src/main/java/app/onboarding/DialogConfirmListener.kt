package app.onboarding

import android.content.DialogInterface
import telvofen.mine.craft.apps.MainActivity
import app.onboarding.leaveFailedDownload as onDialogConfirmed

/**
 * Any button calls onDialogConfirmed; the dialog and which are ignored.
 */
class DialogConfirmListener(private val activity: MainActivity): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onDialogConfirmed(activity)
    }

}
