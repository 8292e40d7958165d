/*
 * Builds the home screen, its premium overlay, a category preview and the second onboarding page
 * with Compose. MainScreen keeps one remembered showOverlay flag: its three list buttons and the
 * child sections it passes the flag to can raise it, and PremiumOverlay lowers it through onDone,
 * which also asks the activity to show the banner again. Lifecycle observers registered in
 * DisposableEffect blocks clear the flag on destroy and are removed when the composition leaves.
 * CategoryPreview fills CollectionCache from shared preferences on first use, then shows four
 * entry cards. Its link goes through saveCollectionIndex, which stores the index in Prefs and
 * preferences before it navigates.
 */
package app.onboarding

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.AsyncImage
import com.google.gson.Gson
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication
import telvofen.mine.craft.apps.R
import storage.CollectionCache
import storage.Prefs
import model.Collection2
import ads.AppFonts
import ads.LocaleUtil
import ads.LocaleUtil.scaledSp
import app.screens.AssetImage
import app.screens.NavBottomBar.showBottomBar
import app.screens.ShowColorChip
import app.screens.ShowHorizontalSpacer
import app.screens.ShowModEntryCard
import app.screens.ShowOutlinedBox
import app.screens.ShowVerticalSpacer
import app.screens.ScreenDecor
import app.screens.SystemBarsEffect
import app.screens.NavScreen.showNavBar
import app.screens.TextButton

// Close button in the top-right corner of the onboarding overlay.
@Composable
fun OverlayCloseButton(activity: MainActivity, onDone: () -> Unit) {
    // The full-width Row with Arrangement.End pushes the single tappable box to the right edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        // Modifier order matters here: size(75.dp) sets the outer box, padding(20.dp) shrinks the
        // area inside it, and clickable comes after the padding, so only the inner 75 − 2×20 = 35
        // dp square reacts to taps, with the 20 dp icon centred in it.
        Box(
            modifier = Modifier
                .size(75.dp)
                .padding(20.dp)
                .clickable {
                    onDone()
                },
            contentAlignment = Alignment.Center,
        ) {
            // The icon has a null content description and a fixed light-grey tint, so it does not
            // follow the theme colours.
            Image(
                painter = painterResource(R.drawable.flash),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(
                    Color(
                        color = 0xFFE5E5E5,
                    ),
                ),
            )
        }
    }
}

@Composable
fun MainScreen(activity: MainActivity) {
    // This single flag drives the overlay. The three buttons below set it to true, as can the
    // sections it is passed to, while onDone and the ON_DESTROY observer set it to false. Because
    // it uses remember rather than rememberSaveable, its value does not survive a configuration
    // change.
    val showOverlay = remember { mutableStateOf(false) }
    SystemBarsEffect()
    ScreenDecor()
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Called before the list in the Column, so the nav bar sits above it.
        showNavBar(activity, 0)
        // weight(1f) gives the list only the height left between the nav bar and showBottomBar, so
        // the bottom bar stays on screen however long the list grows.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 2.dp)
                .weight(1f)
        ) {
            // SelectionItemContent returns a function, which is invoked at once with the
            // LazyItemScope as `this`; CategoryButtons below works the same way.
            item { SelectionItemContent(showOverlay, activity)(this) }
            item { ActionsSection(showOverlay, activity) }
            item { CategoryButtons(showOverlay, activity)(this) }
            item {
                // Like the two buttons after it, this one only raises the overlay while the
                // activity is not DESTROYED; in that state a click does nothing.
                TextButton(stringResource(R.string.unlock_content), onClick = {
                    if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        showOverlay.value = true
                    }
                })
            }
            item {
                TextButton(stringResource(R.string.view_contents), onClick = {
                    if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        showOverlay.value = true
                    }
                })
            }
            item {
                TextButton(stringResource(R.string.pricing_heading), onClick = {
                    if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        showOverlay.value = true
                    }
                })
            }
            item {
                FooterSection(activity)
            }
        }
        showBottomBar(activity)
    }
    // The overlay is composed after the Column, so it is drawn on top of the list while the flag
    // is true.
    if (showOverlay.value) {
        // Both branches register a BackHandler with enabled set to false, so neither one handles
        // the system back press.
        BackHandler(false) {}
        PremiumOverlay(activity) {
            showOverlay.value = false
            // The overlay is hidden first, then the banner shows again.
            activity.showBannerIfEnabled()
        }
    } else {
        BackHandler(false) {}
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner: if the owner changes, onDispose removes both observers and they are
    // added again to the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                showOverlay.value = false
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Starts ads once and reports the page; on resume it shows the banner unless the overlay
        // is up.
        val mainObserver = MainLifecycleObserver(showOverlay, activity)
        lifecycleOwner.lifecycle.addObserver(mainObserver)
        onDispose {
            // Removing the observers stops the lifecycle from keeping this composition's state
            // alive after it leaves.
            lifecycleOwner.lifecycle.removeObserver(observer)
            lifecycleOwner.lifecycle.removeObserver(mainObserver)
        }
    }
}

@Composable
fun PremiumOverlay(activity: MainActivity, onDone: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    // Builds an asset URL from index 3 of the remote-config list; a list with fewer than four
    // entries makes this throw during composition.
    val imageUrl =
        "file:///android_asset/" + MainApplication.remoteConfig.hbhnkqJsonModelOnboardinghbhnkq[3]
    // Full-screen background that swallows clicks without a ripple.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .clickable(interactionSource = interactionSource, indication = null) {},
        contentScale = ContentScale.Crop,
    )
    // The close button calls onDone directly and does not check the activity's state, unlike the
    // button lower down in the card.
    OverlayCloseButton(activity) { onDone() }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // padding(32.dp) comes after clip and background, so the white rounded sheet also covers
        // the padding around the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(Color.White)
                .padding(32.dp)
        ) {
            Text(
                text = stringResource(R.string.unlock_content),
                color = colorResource(R.color.title_text),
                fontSize = LocaleUtil.scaledSp(20f),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Start)


            ShowHorizontalSpacer(16f)
            InfoText(stringResource(R.string.onboarding_body_line_1))
            ShowHorizontalSpacer(12f)
            InfoText(stringResource(R.string.onboarding_body_line_2))
            ShowHorizontalSpacer(12f)
            InfoText(stringResource(R.string.onboarding_body_line_3))
            ShowHorizontalSpacer(12f)
            InfoText(stringResource(R.string.onboarding_body_line_4))
            ShowHorizontalSpacer(12f)
            InfoText(stringResource(R.string.onboarding_body_line_5))
            ShowHorizontalSpacer(12f)
            // Every "__PRICE__" placeholder in the string is replaced with
            // MainApplication.priceText; if the resource has no placeholder, the text stays as it
            // is.
            InfoText(
                stringResource(R.string.onboarding_body_price).replace(
                    "__PRICE__",
                    MainApplication.priceText
                )
            )
            ShowHorizontalSpacer(24f)
            // The empty DESTROYED branch makes this a no-op on a destroyed activity; in any other
            // state it closes the overlay through onDone.
            TextButton(stringResource(R.string.view_contents), onClick = {
                when (activity.lifecycle.currentState) {
                    Lifecycle.State.DESTROYED -> {
                    }

                    else -> {
                        onDone()
                    }
                }
            })


            ShowHorizontalSpacer(16f)
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // In MainScreen the same pricing_heading label opens the overlay, but here a tap
                // finishes the whole activity, unless it is already DESTROYED.
                Text(
                    stringResource(R.string.pricing_heading),
                    modifier = Modifier.clickable {
                        when (activity.lifecycle.currentState) {
                            Lifecycle.State.DESTROYED -> {
                            }

                            else -> {
                                activity.finish()
                            }
                        }
                    },
                    color = Color(0xCC545454),
                    fontSize = LocaleUtil.scaledSp(14f),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.fontFamily,
                    textAlign = TextAlign.Center)
            }
        }
    }


}

@Composable
fun CategoryPreview(activity: MainActivity) {
    // The top row holds the first category's title and a link that opens that collection.
    Row(modifier = Modifier.fillMaxWidth()) {
        // Load the collection data from preferences once and cache it.
        if (CollectionCache.collection == null) {
            val sharedPref =
                activity.getSharedPreferences(
                    "",
                    Context.MODE_PRIVATE
                )
            val json =
                sharedPref.getString(
                    "hbhnkqhbhnkq_DATA",
                    ""
                )
            // The parsed result is cached in CollectionCache.collection, so later compositions skip
            // the preference read while it stays non-null.
            CollectionCache.collection = Gson().fromJson(json, Collection2::class.java)
        }
        // Every composition reads the shared CollectionCache.collection, so a value another part
        // of the app puts there is used instead of the preference data.
        val collection: Collection2? = CollectionCache.collection

        // Requires the collection to be non-null and to hold at least one category; otherwise the
        // !! or the [0] index throws during composition.
        val category = collection!!.categories[0].title
        // weight(1f) gives the title all the space the link does not need, and a long title is cut
        // off with an ellipsis instead of pushing the link out.
        Text(
            category,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.title_text),
            fontSize = dimensionResource(R.dimen.collection_title_size).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis
        )
        ShowVerticalSpacer(8f)
        Text(
            stringResource(R.string.badge_podcast),
            modifier = Modifier.clickable {
                // A tap on the link always saves index 0, which matches the categories[0] title
                // shown beside it.
                saveCollectionIndex(activity, 0)
            },
            color = colorResource(R.color.link_text),
            fontSize = dimensionResource(R.dimen.link_text_size).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.fontFamily,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center
        )
    }
    ShowHorizontalSpacer(16f)
    // Four cards, indices 0–3, fill two rows in reading order. Each card sits in a weight(1f) box,
    // so both cards in a row get equal widths on either side of ShowVerticalSpacer(8f).
    Row(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.weight(1f)) {
            ShowModEntryCard(activity, 0, 0)
        }
        ShowVerticalSpacer(8f)
        Box(modifier = Modifier.weight(1f)) {
            ShowModEntryCard(activity, 0, 1)
        }
    }
    ShowHorizontalSpacer(8f)
    Row(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.weight(1f)) {
            ShowModEntryCard(activity, 0, 2)
        }
        ShowVerticalSpacer(8f)
        Box(modifier = Modifier.weight(1f)) {
            ShowModEntryCard(activity, 0, 3)
        }
    }
}

/**
 * Writes the index in two places, the in-memory Prefs.collectionIndex and the preference file,
 * then navigates. Callers such as CategoryPreview rely on this one call to do both the save and
 * the navigation.
 */
fun saveCollectionIndex(activity: MainActivity, index: Int) {

    // The index is kept in Prefs.collectionIndex as well as in preferences.
    Prefs.collectionIndex = index

    val sharedPref =
        activity.getSharedPreferences("", Context.MODE_PRIVATE)
    // The value written is read back from Prefs.collectionIndex, so the field must be set before
    // this block, as it is above.
    with(sharedPref.edit()) {
        putInt(
            "hbhnkqhbhnkq_THIS_COLLECTION_INDEX",
            Prefs.collectionIndex
        )
        // commit() writes synchronously and returns only when the write is finished, so the value
        // is stored before navigate runs.
        commit()
    }

    // Navigation happens on every call, even when the index has not changed.
    activity.navController.navigate("ListPhbhnkq")

}

@Composable
fun Onboarding2Screen(activity: MainActivity) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Fullscreen background loaded from the app's assets
    AssetImage(
        "file:///android_asset/${MainApplication.remoteConfig.hbhnkqJsonModelOnboardinghbhnkq[1]}",
        Modifier.fillMaxSize(),
    )

    // Declared after AssetImage, so this box draws over the image and pins the white card to
    // the bottom edge.
    Box(
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Same bottom-sheet layout as PremiumOverlay: white background with rounded top corners
        // and 32 dp inner padding.
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(Color.White)
                .padding(32.dp),
        ) {
            // The title and subtitle use scaledSp sizes 20 and 14, so their sizes follow
            // LocaleUtil's scaling.
            Text(
                stringResource(R.string.s_f0),
                color = colorResource(R.color.card_text),
                fontSize = scaledSp(20f),
                fontWeight = FontWeight.W900,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Start,
            )
            ShowHorizontalSpacer(8f)
            Text(
                stringResource(R.string.s_ba),
                color = colorResource(R.color.card_text),
                fontSize = scaledSp(14f),
                fontWeight = FontWeight.W700,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Start,
            )
            ShowHorizontalSpacer(16f)
            // Only this row is centred with align(CenterHorizontally); the texts above keep the
            // Column's start alignment.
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
                // Weights 1 and 2 share the width that remains after the spacer in a 1:2 ratio;
                // with 300 dp left, the back button gets 100 dp and the next button 200 dp. Inside
                // it, fillMaxWidth has already fixed the width, so the later size(40.dp) only sets
                // the height to 40 dp. The border and the click area take that same full-width, 40
                // dp-tall shape.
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
                            .clickable { activity.navController.popBackStack() }
                            .size(40.dp)
                            .padding(10.dp),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // Label size comes from a dimension resource, not scaledSp like
                        // the texts above.
                        Text(
                            stringResource(R.string.s_fb),
                            color = Color(0x99545454),
                            fontSize = dimensionResource(R.dimen.onboarding_back_text_size).value.sp,
                            fontWeight = FontWeight.W700,
                            fontFamily = AppFonts.fontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                }


                ShowVerticalSpacer(8f)
                Box(modifier = Modifier.weight(2f)) {
                    // Moves forward to the third onboarding route, while the outlined button pops
                    // the back stack to return to the previous page.
                    TextButton(
                        stringResource(R.string.s_2c),
                        onClick = {
                            activity.navController.navigate("hbhnkqOnboarding3Phbhnkq")
                        }
                    )
                }


            }

        }

    }



    // The observer is created with the activity and the value 1. It is added when the screen
    // enters composition and removed on dispose or when lifecycleOwner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = ModOnboardingObserver(activity, 1)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
