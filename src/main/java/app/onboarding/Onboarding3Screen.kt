/*
 * Draws the last onboarding step: a full-screen asset image with a white sheet anchored to the
 * bottom. The sheet holds a title, a subtitle, a centered row of two outlined boxes and a color
 * chip, and two buttons. The left button, one third of the width, pops the back stack. The right
 * button, two thirds of the width, stores false under the onboarding-shown key and then navigates
 * to SubsPhbhnkq. The title and subtitle sizes ignore the user's font scale, while the left
 * button's label follows it. A ModFinishObserver built with 1 watches the lifecycle while the
 * screen is composed.
 */
package app.onboarding

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.screens.TextButton
import app.screens.ShowColorChip
import app.screens.ShowVerticalSpacer
import app.screens.ShowOutlinedBox
import app.screens.ShowHorizontalSpacer
import app.screens.AssetImage
import ads.AppFonts
import ads.LocaleUtil.scaledSp
import telvofen.mine.craft.apps.MainApplication
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R

/**
 * The activity supplies navigation and preferences for the buttons and is handed to the observer.
 */
@Composable
fun Onboarding3Screen(activity: MainActivity) {
    // Index 2 of the onboarding list names this screen's image; a list with fewer than three
    // entries throws here.
    val imagePath = "file:///android_asset/${MainApplication.remoteConfig.hbhnkqJsonModelOnboardinghbhnkq[2]}"
    AssetImage(imagePath, Modifier.fillMaxSize())
    // BottomCenter pins the sheet to the bottom edge, and the sheet's height is only what its
    // content needs.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Clip comes before background so the white fill takes the rounded top corners; padding
        // after it keeps the content inside the white sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(Color(0xFFFFFFFF), RectangleShape)
                .padding(32.dp)
        ) {
            // scaledSp(20f) keeps the title 20dp tall; at font scale 1.3 that is about 15.4sp.
            Text(
                text = stringResource(R.string.onboarding_title),
                color = colorResource(R.color.onboarding_darktext),
                fontSize = scaledSp(20f),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Start
            )
            // ShowHorizontalSpacer takes Dp values here, while the other screens pass Float.
            ShowHorizontalSpacer(8.dp)
            // The subtitle stays 14dp tall whatever the font scale, sized the same way as the
            // title.
            Text(
                text = stringResource(R.string.onboarding_subtext),
                color = colorResource(R.color.onboarding_darktext),
                fontSize = scaledSp(14f),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Start
            )
            ShowHorizontalSpacer(16.dp)

            // align centers only this row inside the column; the column's other children start at
            // the left edge.
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Two outlined boxes and then a chip, each followed by a 10-unit spacer.
                ShowOutlinedBox()
                ShowVerticalSpacer(10.dp)
                ShowOutlinedBox()
                ShowVerticalSpacer(10.dp)
                ShowColorChip()
                ShowVerticalSpacer(10.dp)
            }
            ShowHorizontalSpacer(24.dp)
            // Weights 1 and 2 split the width left after the 8dp spacer: on a 360dp screen, 360 -
            // 64 padding - 8 = 288, giving 96dp and 192dp.
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The weighted Box gives the outlined button one share of the width, and
                // fillMaxWidth on the inner Row fills that share.
                Box(modifier = Modifier.weight(1f)) {
                    // Clip comes before clickable so the press ripple stays inside the rounded
                    // outline; 40dp height minus 10dp vertical padding leaves 20dp for the text.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, Color(0x99545454), RoundedCornerShape(24.dp))
                            .clip(RoundedCornerShape(24.dp))
                            .clickable {
                                // Leaves without writing the onboarding flag; the back stack
                                // decides where the user lands.
                                activity.navController.popBackStack()
                            }
                            .height(40.dp)
                            .padding(horizontal = 10.dp, vertical = 10.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The dimension's number is reused as sp, so a 16dp resource gives 16sp
                        // text that follows the user's font scale.
                        Text(
                            text = stringResource(R.string.verticaltext),
                            color = Color(0x99545454),
                            fontSize = dimensionResource(R.dimen.button_text_size).value.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.fontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                ShowVerticalSpacer(8.dp)
                // Two shares of the width go to the main button.
                Box(modifier = Modifier.weight(2f)) {
                    // The flag is written with commit, which blocks until the write is done, so it
                    // is saved before navigate runs.
                    TextButton(
                        stringResource(R.string.buttonsubtext),
                        {
                            // Onboarding ends here, so the next start goes straight to Subs.
                            activity.getSharedPreferences("", Context.MODE_PRIVATE).edit()
                                .putBoolean("hbhnkqhbhnkq_IS_ONBOARDING_SHOW", false)
                                .commit()
                            // launchSingleTop stops repeated taps from stacking a second copy of
                            // this destination when it is already on top.
                            activity.navController.navigate("SubsPhbhnkq") {
                                launchSingleTop = true
                            }
                        }
                    )
                }
            }
        }
    }
    // The owner is read during composition and used as the effect key below.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner gets the observer moved from the old lifecycle to the new
    // one; onDispose removes it when the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        // Same observer class as ModFinishScreen, but built with 1 instead of 0.
        val observer = ModFinishObserver(activity, 1)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
