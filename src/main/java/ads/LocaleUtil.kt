/*
 * Collects context helpers for the screens. They read the current language, size text so that it
 * ignores the font scale, and launch outside activities: either the store listing of a package, or
 * an image asset that is copied into private storage and shared through a FileProvider content
 * URI.
 */
package ads

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import telvofen.mine.craft.apps.MainActivity
import java.io.File

object LocaleUtil {

    /**
     * The language of the current configuration, such as "ru", "pt" or "es".
     */
    fun getLanguage(context: Context): String {
        // Index 0 is the top of the configuration's locale list, the one the resources are
        // resolved for.
        return context.resources.configuration.locales[0].language
    }

    /**
     * A text size that keeps its size in dp whatever the user's font scale.
     */
    @Composable
    fun scaledSp(size: Number): TextUnit {
        // Going through dp divides out the font scale. At fontScale 1.5, a size of 14 becomes
        // 14dp, which is about 9.33sp and still draws 14dp tall.
        return with(LocalDensity.current) { size.toFloat().dp.toSp() }
    }

    /**
     * Opens the store page of packageName, in the store app or else in the browser.
     */
    fun openAppPage(context: Context, packageName: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // This second launch is not wrapped in a try, so an ActivityNotFoundException here
            // reaches the caller.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    fun openSkin(activity: MainActivity, path: String) {
        openPath(activity, path)
    }

    /**
     * Copies the asset at path into filesDir and opens it for viewing through the app's
     * FileProvider, with a read grant for the viewer.
     */
    fun openPath(activity: MainActivity, path: String) {
        // Only the last path segment is kept, so "skins/a.png" lands at filesDir/a.png and
        // overwrites any earlier copy with that name.
        val file = File(activity.filesDir, path.split("/").last())
        activity.assets.open(path).use { input -> file.outputStream().use { input.copyTo(it) } }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            FileProvider.getUriForFile(activity, "${activity.packageName}.provider", file),
            "image/*"
        )
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }
}
