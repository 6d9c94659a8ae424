package insets

import android.view.View
import android.view.WindowInsets
import java.util.WeakHashMap

interface InsetsListener {
    fun onApplyInsets(view: View, insets: WindowInsetsData): WindowInsetsData
}

object ViewSupport {
    /** Tags the app's view helpers keep per view. */
    val tagMap: MutableMap<View, Any> = WeakHashMap()
}

/** Window insets as the app reads them, over the platform's; equal when those are. */
data class WindowInsetsData(val impl: WindowInsets) {
    @Suppress("DEPRECATION")
    fun topInset() = impl.systemWindowInsetTop
}
