/*
 * Draws the first onboarding page. The image is drawn first, then a bottom-aligned Box holding the
 * white card, so the card is composed after it. While composed, the page keeps an
 * OnboardingPreLoadObserver with the value 0 on the current lifecycle and removes it on dispose.
 */
package app.onboarding

import ads.AppFonts
import ads.LocaleUtil
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.screens.AssetImage
import app.screens.ShowColorChip
import app.screens.ShowHorizontalSpacer
import app.screens.ShowOutlinedBox
import app.screens.ShowVerticalSpacer
import app.screens.TextButton
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication
import telvofen.mine.craft.apps.R

/**
 * First onboarding page: image 0 of the onboarding list, the first of three dots filled, and a
 * button on to the second page.
 */
@Composable
fun WelcomeScreen(activity: MainActivity) {
    // Read at the top, because a CompositionLocal can only be read during composition; the effect
    // at the end keys on it.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Entry 0 of the onboarding list; an empty list throws here.
    AssetImage(
        "file:///android_asset/${MainApplication.remoteConfig.hbhnkqJsonModelOnboardinghbhnkq[0]}",
        Modifier.fillMaxSize(),
    )

    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // clip comes before background, so the white fill follows the rounded top corners; padding
        // comes last, so the 32 dp inset sits inside the white area.
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(Color.White)
                .padding(32.dp),
        ) {
            Text(
                stringResource(R.string.welcome_title),
                color = colorResource(R.color.card_text),
                fontSize = LocaleUtil.scaledSp(20f),
                fontWeight = FontWeight.W900,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Start,
            )
            ShowHorizontalSpacer(8f)
            Text(
                stringResource(R.string.welcome_text),
                color = colorResource(R.color.card_text),
                fontSize = LocaleUtil.scaledSp(14f),
                fontWeight = FontWeight.W700,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Start,
            )
            ShowHorizontalSpacer(16f)
            // ShowColorChip comes first and the two ShowOutlinedBox calls follow. That order marks
            // page one of three, and the row is centred within the card.
            Row(
                Modifier.align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShowColorChip()
                ShowVerticalSpacer(10f)
                ShowOutlinedBox()
                ShowVerticalSpacer(10f)
                ShowOutlinedBox()
            }
            ShowHorizontalSpacer(24f)
            // Plain navigate with no options, so this page stays on the back stack and back
            // returns here.
            TextButton(
                stringResource(R.string.s_2c),
                onClick = {
                    activity.navController.navigate("hbhnkqOnboarding2Phbhnkq")
                }
            )
        }
    }

    // Keyed on the owner: a new owner gets a fresh observer, and the old one is removed first.
    DisposableEffect(lifecycleOwner) {
        val observer = OnboardingPreLoadObserver(activity, 0)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
