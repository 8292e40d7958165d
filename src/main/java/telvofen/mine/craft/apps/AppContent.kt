/*
 * Builds the app's whole navigation graph, where one NavHost maps each string route to a screen
 * and every screen receives the same activity. The controller is created here and handed to the
 * activity before any route draws. A route string passed to navigate must match one of these names
 * exactly, including its case and spelling.
 */
package telvofen.mine.craft.apps

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.onboarding.CheatsScreen
import app.onboarding.CollectionScreen
import app.onboarding.PageLoader
import app.onboarding.PrivacyPolicyScreen
import app.onboarding.SkinPickerScreen
import app.onboarding.SubsScreen
import app.onboarding.WallpapersScreen

@Composable
fun AppContent(activity: MainActivity) {
    // rememberNavController keeps the same controller across recompositions, so the reference
    // stored on the activity stays current.
    val nav = rememberNavController()

    // The activity keeps the controller so that screens can navigate through it
    activity.navController = nav

    // Every launch begins at the preload route, and other routes are reached only by navigating
    // from there.
    NavHost(nav, startDestination = "PreLoadPhbhnkq") {
        // Each XRoute(activity) call returns a composable lambda that is then invoked with this
        // animated scope and the back-stack entry, while screens such as SubsScreen are called
        // directly.
        composable("PreLoadPhbhnkq") { StartupRoute(activity)(this, it) }
        composable("SubsPhbhnkq") { SubsScreen(activity) }

        composable("PpPhbhnkq") { PrivacyPolicyScreen(activity) }
        composable("LoadPhbhnkq") { PageLoader(activity) }
        composable("MainPhbhnkq") { ContentRoute(activity)(this, it) }
        composable("ListPhbhnkq") { CollectionScreen(activity) }
        composable("WallapersPhbhnkq") { WallpapersScreen(activity) }
        composable("SkinsPhbhnkq") { SkinPickerScreen(activity) }
        composable("CheatsPhbhnkq") { CheatsScreen(activity) }

        composable("FactsPhbhnkq") { FactsRoute(activity)(this, it) }
        composable("GuidePhbhnkq") { GuideRoute(activity)(this, it) }
        composable("MorePhbhnkq") { MoreRoute(activity)(this, it) }

        composable("ModPhbhnkq") { ModsRoute(activity)(this, it) }
        composable("ModLoadPhbhnkq") { ModLoadRoute(activity)(this, it) }
        composable("ModFinishPhbhnkq") { ModFinishRoute(activity)(this, it) }
        composable("ModGuidePhbhnkq") { ModGuideRoute(activity)(this, it) }

        composable("hbhnkqOnboarding1Phbhnkq") { WelcomeRoute(activity)(this, it) }
        composable("hbhnkqOnboarding2Phbhnkq") { Onboarding2Route(activity)(this, it) }
        composable("hbhnkqOnboarding3Phbhnkq") { Onboarding3Route(activity)(this, it) }
        composable("hbhnkqUpdatePhbhnkq") { UpdateRoute(activity)(this, it) }

    }
}
