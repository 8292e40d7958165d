/*
 * Click action: navigates to the mod-load route, then calls the activity's loadAds.
 */
package app.onboarding

import telvofen.mine.craft.apps.MainActivity

class NavigateToModLoad(val activity: MainActivity) :
    () -> Unit {
    override fun invoke() {
        activity.navController.navigate("ModLoadPhbhnkq")
        activity.loadAds()
    }
}
