/*
 * Extends plain view group layout params with a slot for the child's behavior.
 */
package coordinator

import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** Layout params of a coordinator's child, with the behavior that reacts to it (null for none). */
class BehaviorLayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
    /**
     * Starts null, so a child has no behavior until one is set.
     */
    var behavior: CoordinatorLayout.Behavior? = null
}
