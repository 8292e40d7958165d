/*
 * Click handler that sends the activity's NavController to the facts route.
 */
package app.onboarding

import telvofen.mine.craft.apps.MainActivity

class FactsNavAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.navController.navigate("FactsPhbhnkq")
    }
}
