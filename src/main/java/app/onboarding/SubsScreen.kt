/*
 * Builds the subscription offer screen in two states. It first shows a logo and loading text.
 * SubsPageLifecycleObserver is the only code handed the price and loading states, so it is what
 * can switch the screen to the offer card. The card lists the service items and the price, starts
 * an offerings request from its main button, and offers two ways on: a sync icon to the Load route
 * with optionsB, and a continue link that keeps this screen on the back stack.
 */
package app.onboarding

import ads.AppFonts
import ads.LocaleUtil
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screens.ShowHorizontalSpacer
import app.screens.TextButton
import app.screens.ScreenDecor
import app.screens.SystemBarsEffect
import app.screens.ShowVerticalSpacer
import app.screens.AssetImage
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R
import telvofen.mine.craft.apps.MainApplication

/**
 * A top row with the sync icon pushed to its end; tapping it navigates to the Load route.
 */
@Composable
fun SkipButton(activity: MainActivity) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        // size comes before padding, so the box takes 75 dp, but clickable comes after the padding
        // and covers only the inner 35 dp square (75 − 2×20) around the centred 20 dp icon.
        Box(
            modifier = Modifier
                .size(75.dp)
                .padding(20.dp)
                .clickable {
                    activity.navController.navigate("LoadPhbhnkq", NavigateOptionsSelector.optionsB)
                },
            contentAlignment = Alignment.Center
        ) {
            // SrcIn keeps the drawable's shape and replaces its colours with the light grey.
            Image(
                painter = painterResource(id = R.drawable.ic_sync),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(
                    Color(0xFFE5E5E5),
                    blendMode = BlendMode.SrcIn
                )
            )
        }
    }
}

/**
 * One bullet row: a 32 dp icon, a gap, then text taking the width left in the Row, all centred
 * vertically. It is used for the feature lines and the price line.
 */
@Composable
fun InfoText(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_triangle),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )

        ShowVerticalSpacer(8.dp)

        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xCC545454),
            fontSize = LocaleUtil.scaledSp(14f),
            fontFamily = AppFonts.fontFamily,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * The price and loading states are created here, and the same two objects go to the lifecycle
 * observer at the end.
 */
@Composable
fun SubsScreen(activity: MainActivity) {
    // Back handling stays disabled, so this handler intercepts nothing and system back behaves as
    // if it were absent.
    BackHandler(enabled = false) {}

    // Starts true, so the loading column shows first. Nothing in this function sets it to false;
    // the state object is handed to SubsPageLifecycleObserver below.
    val showLoading = remember { mutableStateOf(true) }

    // Seeded once from MainApplication.priceText. remember keeps it across recompositions, so a
    // later price reaches the screen only through this state, which the lifecycle observer also
    // receives.
    val priceText = remember { mutableStateOf(MainApplication.priceText) }

    if (showLoading.value) {
        // -------------------- 第一个Column --------------------
        ScreenDecor()
        // Only the loading branch sets the bar colours. The window keeps them after the switch,
        // because the offer branch never resets them.
        SystemBarsEffect()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.pure),
                contentDescription = null,
                modifier = Modifier
                    .size(68.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Fit
            )

            ShowHorizontalSpacer(16.dp)

            Text(
                text = stringResource(id = R.string.loading_hbhnkq),
                color = colorResource(id = R.color.text_primary),
                fontSize = dimensionResource(id = R.dimen.text_size_loading).value.sp,
                fontFamily = AppFonts.fontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    } else {
        // -------------------- 第二个Column --------------------
        val webUrl = MainApplication.remoteConfig.hbhnkqJsonModelOnboardinghbhnkq[3]
        // Entry 3 of the onboarding list, read just above, is turned into an asset URL. A list
        // with fewer than four entries throws on that read.
        val safeUrl = "file:///android_asset/$webUrl"
        AssetImage(
            url = safeUrl,
            modifier = Modifier.fillMaxSize()
        )
        // Drawn after the image, with the same activity, so its tap navigates from this screen.
        SkipButton(activity)
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // clip comes before background, so the white fill follows the rounded top corners;
            // padding comes last, so the 32 dp inset lies inside the white area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(Color(0xFFFFFFFF), RectangleShape)
                    .padding(32.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.item_1_service_hbhnkq),
                    color = colorResource(id = R.color.text_primary),
                    fontSize = LocaleUtil.scaledSp(20f),
                    fontFamily = AppFonts.fontFamily,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                )

                ShowHorizontalSpacer(16.dp)

                // Five fixed feature lines, each followed by a 12 dp gap, come before the price
                // line.
                InfoText(stringResource(id = R.string.item_2_service_hbhnkq))
                ShowHorizontalSpacer(12.dp)
                InfoText(stringResource(id = R.string.item_3_service_hbhnkq))
                ShowHorizontalSpacer(12.dp)
                InfoText(stringResource(id = R.string.item_4_service_hbhnkq))
                ShowHorizontalSpacer(12.dp)
                InfoText(stringResource(id = R.string.item_5_service_hbhnkq))
                ShowHorizontalSpacer(12.dp)
                InfoText(stringResource(id = R.string.item_6_service_hbhnkq))
                ShowHorizontalSpacer(12.dp)
                // The "__PRICE__" token in the string resource is swapped for the current price.
                // Reading priceText.value here makes this text recompose when the price changes. A
                // resource without the token is shown unchanged.
                InfoText(stringResource(id = R.string.item_7_service_hbhnkq).replace("__PRICE__", priceText.value))

                ShowHorizontalSpacer(24.dp)

                // Each tap starts a fresh offerings request. The result is passed to
                // OfferingsLoadedHandler.
                TextButton(
                    text = stringResource(id = R.string.button_button_hbhnkq),
                    onClick = {
                        Purchases.sharedInstance.getOfferingsWith(
                            onSuccess = OfferingsLoadedHandler(activity)
                        )
                    }
                )

                ShowHorizontalSpacer(16.dp)

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.continue_hbhnkq),
                        modifier = Modifier
                            .clickable {
                                // Navigates without options, so this screen stays on the back
                                // stack, unlike the sync icon, which uses optionsB.
                                activity.navController.navigate("PpPhbhnkq")
                            },
                        color = Color(0xCC545454),
                        fontSize = LocaleUtil.scaledSp(14f),
                        fontFamily = AppFonts.fontFamily,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    // Read during composition, as a CompositionLocal must be, so the effect below can key on it.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner: if the owner changes, the old observer is removed and a new one added. A
    // lifecycle replays missed events to a newly added observer, so it sees the current state at
    // once. onDispose removes it so it never outlives this screen.
    DisposableEffect(lifecycleOwner) {
        val observer = SubsPageLifecycleObserver(activity, priceText, showLoading)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
