package app.onboarding

import ads.AppFonts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import app.screens.ScreenDecor
import app.screens.ShowHorizontalSpacer
import app.screens.SystemBarsEffect
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R

/**
 * The Load screen: logo and loading text while its observer reports the page and starts loading.
 */
@Composable
fun PageLoader(activity: MainActivity) {
    ScreenDecor()
    SystemBarsEffect()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.app_logo),
            contentDescription = null,
            modifier = Modifier
                .size(68.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Fit
        )
        ShowHorizontalSpacer(16f)
        Text(
            text = stringResource(R.string.loading_hbhnkq),
            color = colorResource(id = R.color.orange_theme),
            fontSize = dimensionResource(id = R.dimen.design_search_text_size).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center
        )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LoadSkinsObserver(activity, 0)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

object PageLoader {
    /**
     * Goes on to Main, or to Update when the stored data says this version must be updated; either
     * way with an empty back stack.
     */
    @JvmStatic
    fun start(activity: MainActivity) {
        val route = if (loadCollection(activity).config.mustUpdate) "hbhnkqUpdatePhbhnkq" else "MainPhbhnkq"
        activity.navController.navigate(route, NavigateOptions)
    }
}
