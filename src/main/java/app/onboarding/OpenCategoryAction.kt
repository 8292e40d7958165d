/*
 * A click callback bound to one index. Invoking it either stores that index through
 * saveCollectionIndex, when MainApplication.adsDisabled is true, or else sets the shared
 * showOverlay state and asks the activity to hide its banner.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.MainApplication

/**
 * With ads off, tapping opens the category at index. With ads on, it raises the overlay and hides
 * the banner instead.
 */
class OpenCategoryAction(
    private val index: Int,
    private val activity: MainActivity,
    private val showOverlay: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (MainApplication.adsDisabled) {
            saveCollectionIndex(activity, index)
        } else {
            showOverlay.value = true
            activity.hideBanner()
        }
    }
}
