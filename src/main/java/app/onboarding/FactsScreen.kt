/*
 * Draws the facts screen: decor and system-bar effects, then a column with nav bar, header, a lazy
 * list of remote-config facts and the bottom bar. A lifecycle observer stays registered only while
 * the screen is composed.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.HeaderScreen
import app.screens.NavScreen
import app.screens.ScreenDecor
import app.screens.NavBottomBar.showBottomBar
import app.screens.SystemBarsEffect
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication
import telvofen.mine.craft.apps.R
import observers.ActivityEventObserver

object FactsScreen {

    @Composable
    fun showFacts(activity: MainActivity) {

        ScreenDecor()
        SystemBarsEffect()
        Column(modifier = Modifier.fillMaxSize()) {
            NavScreen.showNavBar(activity, -1)
            HeaderScreen.showHeader(activity, stringResource(R.string.fact_hbhnkq53))

             LazyColumn(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp),
                ) {

                     // The spacer is always the first item, so an empty facts list still shows
                     // this spacer and nothing else.
                     item {  factsHeaderSpacer() }

                    val facts = MainApplication.remoteConfig.facts
                    // One FactItemContent is built each time the list builder runs and is shared
                    // by every row, which calls it with the item scope and its index.
                    val factItem = FactItemContent(facts, activity)

                    // Every row gets a null content type, as in the cheats list.
                    items(
                        facts.size,
                        contentType = { index -> NullKeyLambda.instance(facts[index]) }
                    ) { index ->
                        factItem.invoke(this, index)
                    }
                }

            showBottomBar(activity)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner: leaving composition or getting a new owner runs onDispose, so no
    // observer outlives the screen.
    DisposableEffect(lifecycleOwner) {
        val observer = ActivityEventObserver(activity, 2)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
}
