/*
 * Covers the two halves of the Load step. The composable shows the loading column and keeps a
 * LoadSkinsObserver on the current lifecycle for as long as it stays composed. The static start
 * picks the next route from the stored collection's config and navigates with NavigateOptions.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R

/**
 * The Load screen: logo and loading text while its observer reports the page and starts loading.
 */
@Composable
fun PageLoader(activity: MainActivity) {
    StartupScreen.LoadingColumn(stringResource(R.string.loading_hbhnkq))

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner gets a fresh observer and the old one is removed first.
    // onDispose detaches it when the screen leaves composition.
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
