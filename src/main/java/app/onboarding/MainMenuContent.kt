/*
 * Builds the install page for one Page as a single item of a lazy list. A horizontal row of the
 * page's images comes first, then centred title and body texts. Three buttons follow: install,
 * main menu and guide. The install button calls openFile, which takes the last segment of
 * page.path and hands the file of that name in the app's files directory to another app through a
 * FileProvider content URI. It only does this for four add-on extensions. Any exception on that
 * path becomes a short toast instead of a crash.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ads.AppFonts
import app.screens.ShowHorizontalSpacer
import app.screens.NavScreen
import app.screens.TextButton
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R
import java.io.File
import model.Page

class MainMenuContent(
    private val activity: MainActivity,
    private val page: Page,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // invoke extends LazyItemScope, so it can only be called from inside a lazy list item
        // block.
        ShowHorizontalSpacer(24)
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 12.dp),
        ) {
            // The row length comes from images, so each index passed on is within the list.
            val images = page.images
            val size = images.size
            items(size) { index ->
                LazyItemContent(0, images)(this, index)
            }
        }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShowHorizontalSpacer(16)
            // dimensionResource returns a Dp, and .value.sp reuses its number as sp, so a 20dp
            // dimension becomes 20.sp and scales with the user's font size.
            Text(
                text = stringResource(R.string.install_title),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.text_primary),
                fontSize = dimensionResource(R.dimen.title_text_size).value.sp,
                fontWeight = FontWeight.W900,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center,
            )
            ShowHorizontalSpacer(8)
            Text(
                text = stringResource(R.string.install_text),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.text_primary),
                fontSize = dimensionResource(R.dimen.body_text_size).value.sp,
                fontWeight = FontWeight.W700,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center,
            )
            ShowHorizontalSpacer(8)
            // Uses page.path as stored; openFile itself reduces it to a file name.
            TextButton(text = stringResource(R.string.install_button), onClick = {
                openFile(page.path)
            })
            ShowHorizontalSpacer(8)
            Text(
                text = stringResource(R.string.guide_text),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.text_primary),
                fontSize = dimensionResource(R.dimen.body_text_size).value.sp,
                fontWeight = FontWeight.W700,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center,
            )
            ShowHorizontalSpacer(8)
            TextButton(text = stringResource(R.string.menu_button), onClick = {
                NavScreen.openMain(activity)
            })
            ShowHorizontalSpacer(8)
            // Navigates to the guide route first and calls activity.loadAds() second.
            TextButton(text = stringResource(R.string.guide_button), onClick = {
                activity.navController.navigate("ModGuidePhbhnkq")
                activity.loadAds()
            })
            ShowHorizontalSpacer(16)
        }
    }

    /**
     * Runs on the main thread from the click handler. Files with an unlisted extension are ignored
     * silently, with no toast.
     */
    private fun openFile(path: String) {
        try {
            // Splits on "/" and keeps only the last piece, so "packs/castle/castle.mcworld"
            // becomes "castle.mcworld".
            val lastSegment = path.split("/").last()
            val fileName = File(lastSegment).name
            val dot = fileName.lastIndexOf('.')
            // A name with no dot, such as "readme", gives an empty extension and falls to the
            // no-op branch. "a.b.mcpack" gives "mcpack", because the last dot is used.
            val fileExtension = if (dot == -1) "" else fileName.substring(dot + 1)

            // The match is case-sensitive, so "World.MCWORLD" does not open.
            when (fileExtension) {
                "mcpack", "mctemplate", "mcaddon", "mcworld" -> {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    // The file is looked up directly under filesDir by its bare name, not by
                    // page.path, so it must already have been saved there under that name.
                    val file = File(activity.filesDir, lastSegment)
                    // The authority must match a FileProvider declared for this package, and the
                    // file must lie inside its configured paths, or getUriForFile throws. The MIME
                    // type is built from the extension, for example "application/mcworld".
                    intent.setDataAndType(
                        FileProvider.getUriForFile(
                            activity,
                            "${activity.packageName}.provider",
                            file
                        ), "application/$fileExtension"
                    )
                    // The read grant lets the receiving app open the content URI. NEW_TASK starts
                    // it in its own task.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
                else -> {}
            }
        } catch (e: Exception) {
            // Catches every exception from the whole method, including ActivityNotFoundException
            // when no installed app handles the MIME type, and reports it the same way.
            Toast.makeText(activity, activity.getString(R.string.open_file_error), Toast.LENGTH_SHORT)
                .show()
        }
    }

}
