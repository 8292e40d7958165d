package telvofen.mine.craft.apps

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import screens.CheatsScreen
import app.onboarding.CollectionScreen
import screens.OnboardingContent
import app.onboarding.PageLoader
import screens.ShowWallpapersScreen
import screens.WallpapersScreen
import screens.showSkinPicker

/**
 * Every route gets the same activity instance, so screens all reach one shared controller.
 */
@Composable
fun AppContent(activity: MainActivity) {
    // rememberNavController keeps the same controller across recompositions, so the assignment
    // below keeps handing over one instance.
    val nav = rememberNavController()

    // The activity keeps the controller so that screens can navigate through it
    activity.navController = nav

    // Route strings must match exactly as written here. Navigating to a name not registered
    // throws, and PreLoadPhbhnkq opens first.
    NavHost(nav, startDestination = "PreLoadPhbhnkq") {
        composable("PreLoadPhbhnkq") { PreLoadScreen(activity) }
        composable("SubsPhbhnkq") { SubsScreen(activity) }

        composable("PpPhbhnkq") { ShowWallpapersScreen(activity) }
        composable("LoadPhbhnkq") { PageLoader(activity) }
        composable("MainPhbhnkq") { OnboardingContent(activity) }
        composable("ListPhbhnkq") { CollectionScreen(activity) }
        composable("WallapersPhbhnkq") { WallpapersScreen(activity) }
        composable("SkinsPhbhnkq") { showSkinPicker(activity) }
        composable("CheatsPhbhnkq") { CheatsScreen(activity) }

        composable("FactsPhbhnkq") { FactsScreen(activity) }
        composable("GuidePhbhnkq") { GuideScreen(activity) }
        composable("MorePhbhnkq") { MoreScreen(activity) }

        composable("ModPhbhnkq") { ModScreen(activity) }
        composable("ModLoadPhbhnkq") { ModLoadScreen(activity) }
        composable("ModFinishPhbhnkq") { ModFinishScreen(activity) }
        composable("ModGuidePhbhnkq") { ModGuideScreen(activity) }

        // Each onboarding step is a separate route, so their order comes from the navigate calls,
        // not from this list.
        composable("hbhnkqOnboarding1Phbhnkq") { Onboarding1Screen(activity) }
        composable("hbhnkqOnboarding2Phbhnkq") { Onboarding2Screen(activity) }
        composable("hbhnkqOnboarding3Phbhnkq") { Onboarding3Screen(activity) }
        composable("hbhnkqUpdatePhbhnkq") { UpdateScreen(activity) }

    }
}
