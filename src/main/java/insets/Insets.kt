/*
 * Wraps platform window insets for listeners, which return the insets to pass on.
 */
package insets

import android.view.View
import android.view.WindowInsets

interface InsetsListener {
    fun onApplyInsets(view: View, insets: WindowInsetsData): WindowInsetsData
}

/** Window insets as the app reads them, over the platform's; equal when those are. */
data class WindowInsetsData(val impl: WindowInsets) {
    /**
     * systemWindowInsetTop is deprecated on newer API levels, hence the suppressed warning.
     */
    @Suppress("DEPRECATION")
    fun topInset() = impl.systemWindowInsetTop
}
