package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import telvofen.mine.craft.apps.AppConfig
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R

/**
 * Background image comes from index 1 of jsonModelOnboarding, and the observer below is created
 * with page 1, so both must change together if this screen moves to another page.
 */
@Composable
fun OnboardingScreen(activity: MainActivity) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Fullscreen background loaded from the app's assets
    AssetBackground(
        "file:///android_asset/${AppConfig.instance.jsonModelOnboarding[1]}",
        Modifier.fillMaxSize(),
    )

    // Declared after AssetBackground, so this box draws over the image and pins the white card to
    // the bottom edge.
    Box(
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Clip runs before background so the white fill takes the rounded top corners; padding
        // comes last so it insets the content, not the fill.
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(Color.White)
                .padding(32.dp),
        ) {
            Text(
                stringResource(R.string.s_f0).toString(),
                color = colorResource(2131099778),
                fontSize = adaptiveFontSize(20f),
                fontWeight = FontWeight.W900,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Start,
            )
            ShowHorizontalSpacer(8f)
            Text(
                stringResource(R.string.s_ba).toString(),
                color = colorResource(2131099778),
                fontSize = adaptiveFontSize(14f),
                fontWeight = FontWeight.W700,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Start,
            )
            ShowHorizontalSpacer(16f)
            // Three-item row centred in the card, with the colour chip in the middle position.
            Row(
                Modifier.align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShowOutlinedBox()
                ShowVerticalSpacer(10f)
                ShowColorChip()
                ShowVerticalSpacer(10f)
                ShowOutlinedBox()
                ShowVerticalSpacer(10f)

            }
            ShowHorizontalSpacer(24f)
            Row(Modifier.fillMaxWidth()) {
                // Weights 1 and 2 give this button one third and the next one two thirds of the
                // width left after the spacer.
                Box(modifier = Modifier.weight(1f)) {
                    // Outlined button
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                width = 1.dp,
                                color = Color(0x99545454),
                                shape = RoundedCornerShape(24.dp)
                            )
                            .clip(RoundedCornerShape(24.dp))
                            .clickable { activity.getNavController().n() }
                            .size(40.dp)
                            .padding(10.dp),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // Label size comes from a dimension resource, not adaptiveFontSize like
                        // the texts above.
                        Text(
                            stringResource(R.string.s_fb).toString(),
                            color = Color(0x99545454),
                            fontSize = dimensionResource(2131165422).value.sp,
                            fontWeight = FontWeight.W700,
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                }


                ShowVerticalSpacer(8f)
                Box(modifier = Modifier.weight(2f)) {
                    // Route string must match one registered in the navigation graph.
                    TextButton(
                        stringResource(R.string.s_2c).toString(),
                        onClick = {
                            activity.getNavController().navigate("hbhnkqOnboarding3Phbhnkq")
                        }
                    )
                }


            }

        }

    }



    // Keyed on the lifecycle owner: if it changes, onDispose removes the old observer before one
    // is added to the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = ModOnboardingObserver(activity, 1)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
