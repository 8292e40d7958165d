/*
 * Shares one ViewGroup.LayoutParams instance that sizes the content view to its content in both
 * width and height.
 */
package contentview

import android.view.ViewGroup

object ContentViewDefaults {
    // The layout params a ComposeView gets when the activity sets it as its content.
    val layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
