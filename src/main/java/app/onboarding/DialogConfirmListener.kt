package app.onboarding

import android.content.DialogInterface
import telvofen.mine.craft.apps.MainActivity

/**
 * Any button calls leaveFailedDownload; the dialog and which are ignored.
 */
class DialogConfirmListener(private val activity: MainActivity): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        leaveFailedDownload(activity)
    }

}
