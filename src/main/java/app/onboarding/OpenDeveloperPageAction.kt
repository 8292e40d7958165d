package app.onboarding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R

class OpenDeveloperPageAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The value is read in one of three ways: a numeric id, an http link, or a name.
        val DEVELOPER = activity.getString(R.string.developer)
        try {
            // Only digit strings within Long range, which holds the store's numeric ids, parse.
            // Longer numbers throw and are treated as names.
            DEVELOPER.toLong()
        } catch (e: Exception) {
            // Not numeric: either a full link or a developer name
            if (DEVELOPER.startsWith("http")) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(DEVELOPER)))
                return
            }
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=$DEVELOPER")))
            } catch (f: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=$DEVELOPER")))
            }
            return
        }
        try {
            // Numeric ids use the dev path, while names use developer.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=$DEVELOPER")))
        } catch (f: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=$DEVELOPER")))
        }
    }
}
