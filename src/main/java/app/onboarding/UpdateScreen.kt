/*
 * Composes an update prompt. A full-screen asset image from the onboarding list sits under a white
 * card holding a title, a text and a button that opens the app's page for this package. While
 * composed, it keeps a ModFinishObserver with the value 2 on the current lifecycle. Its disabled
 * BackHandler leaves system back to the default handling.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.screens.ShowHorizontalSpacer
import app.screens.TextButton
import androidx.activity.compose.BackHandler
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication
import app.screens.AssetImage
import ads.AppFonts
import ads.LocaleUtil
import telvofen.mine.craft.apps.R

/**
 * JvmStatic exposes Content as a static method, so Java callers can use UpdateScreen.Content
 * without the INSTANCE field.
 */
object UpdateScreen {
    @JvmStatic
    @Composable
    fun Content(activity: MainActivity) {
        // Back handling stays disabled, and its back action does nothing.
        BackHandler(
            enabled = false,
            onBack = NoOpOnboardingAction.instance
        )
        // Shows the first entry of the onboarding model list, built into an asset URL; an empty
        // list throws here.
        AssetImage(
            "file:///android_asset/" + MainApplication.remoteConfig.hbhnkqJsonModelOnboardinghbhnkq[0],
            Modifier.fillMaxSize()
        )
        // Bottom card over the full-screen animation
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            // Only the top corners are rounded. clip comes before background, so the white fill
            // follows the rounded shape.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(Color(0xFFFFFFFF), RectangleShape)
                    .padding(32.dp)
            ) {
                // Text sizes go through LocaleUtil.scaledSp rather than fixed sp values.
                Text(
                    text = stringResource(R.string.update_title),
                    color = colorResource(R.color.card_text),
                    fontSize = LocaleUtil.scaledSp(20f),
                    fontWeight = FontWeight.Black,
                    fontFamily = AppFonts.fontFamily,
                    textAlign = TextAlign.Start
                )
                // The 8 gap separates title from text; the larger 24 gap below sets the button
                // apart from both.
                ShowHorizontalSpacer(8f)
                // Same colour and scaled sizing as the title, but 14 and Bold against 20 and
                // Black, which ranks it below.
                Text(
                    text = stringResource(R.string.update_text),
                    color = colorResource(R.color.card_text),
                    fontSize = LocaleUtil.scaledSp(14f),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.fontFamily,
                    textAlign = TextAlign.Start
                )
                ShowHorizontalSpacer(24f)
                // Opens the app page for this app's own package name through LocaleUtil.
                TextButton(
                    text = stringResource(R.string.update_button),
                    onClick = {
                        LocaleUtil.openAppPage(activity, activity.packageName)
                    }
                )
            }
        }
        // Read during composition, as a CompositionLocal must be, so the effect below can key on
        // it.
        val lifecycleOwner = LocalLifecycleOwner.current

        // Keyed on the lifecycle owner: if the owner changes, the old observer is removed before a
        // new one is added, so only one ModFinishObserver stays attached.
        DisposableEffect(lifecycleOwner) {
            // The 2 is passed straight to the observer; nothing else on this screen uses it.
            val observer = ModFinishObserver(activity, 2)
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }
}
