/*
 * Does a blocking download and posts every UI step to a Handler on looper, in order. The steps are
 * percent updates, then a final 100 on success, and last a ModLoadErrorDialog runnable that
 * carries whether the download finished. Handler posts run in order, so that runnable runs after
 * every progress post.
 */
package app.tasks

import android.os.Handler
import android.os.Looper
import app.onboarding.ModLoadErrorDialog
import app.onboarding.ProgressUpdater
import model.Page
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication
import java.io.File

/**
 * The mod download worker (kind 7). On its own thread it streams page.path into filesDir under
 * the path's last segment, posting the percent done to progress on the looper; then it goes on
 * to the finish route, or to the retry dialog when the download fails.
 */
class ModDownloadTask(
    @JvmField val activity: MainActivity,
    @JvmField val page: Page,
    @JvmField val looper: Looper,
    @JvmField val progress: ProgressUpdater,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        val handler = Handler(looper)
        val done = try {
            // !! turns a missing body into an exception, which the catch maps to done = false.
            val body = MainApplication.apiService.downloadFile(page.path).execute().body()!!
            val total = body.contentLength()
            // The file name is the text after the last slash; a path with no slash uses the whole
            // path.
            val file = File(activity.filesDir, page.path.split("/").last())
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var written = 0L
                    var posted = 0
                    var count = input.read(buffer)
                    // read returns -1 at end of stream, which ends the loop; a read of 0 bytes
                    // keeps it going.
                    while (count >= 0) {
                        output.write(buffer, 0, count)
                        written += count
                        // Only a new percent is posted; an unknown length posts none until the end.
                        val percent = if (total > 0) (written * 100 / total).toInt() else 0
                        if (percent > posted) {
                            posted = percent
                            // percent is a new val on each pass, so each posted lambda captures
                            // its own value.
                            handler.post { progress(percent) }
                        }
                        count = input.read(buffer)
                    }
                }
            }
            // Sent on success even when the length was unknown, so progress still ends at 100.
            handler.post { progress(100) }
            true
        } catch (e: Exception) {
            false
        }
        // Posted on both paths, after any progress posts; done tells the dialog which way the
        // download went.
        handler.post(ModLoadErrorDialog(done, activity, page, progress))
    }
}
