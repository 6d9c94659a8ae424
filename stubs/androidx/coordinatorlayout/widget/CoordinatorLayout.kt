// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (an AAR not served here): a plain
// ViewGroup whose children get behavior layout params, with the fields the app's insets listener sets:
// the last insets and whether the status-bar background is drawn, and the Behavior that a
// child's params may carry, which is handed the window insets.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import coordinator.BehaviorLayoutParams
import insets.WindowInsetsData

open class CoordinatorLayout(context: Context) : ViewGroup(context) {
    @JvmField
    var lastInsets: WindowInsetsData? = null

    @JvmField
    var drawStatusBarBackground: Boolean = false

    /**
     * Places no children, unlike the real CoordinatorLayout, which lays them out through their
     * behaviors.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun generateDefaultLayoutParams() = BehaviorLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(params: LayoutParams) = BehaviorLayoutParams(params.width, params.height)

    override fun checkLayoutParams(params: LayoutParams?) = params is BehaviorLayoutParams

    /** Reacts to one child of the layout. */
    open class Behavior {
        /** Gives the insets left for the children after this one: by default all of them. */
        open fun onApplyWindowInsets(layout: CoordinatorLayout, child: View, insets: WindowInsetsData) = insets
    }
}
