/*
 * Turns a laid-out view into its rectangle in window coordinates.
 */
package geometry

import android.graphics.Rect
import android.view.View

object Geometry {
    /** The bounds of [view] in its window, as last laid out. */
    fun resolve(view: View): Rect {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        // A view at (10, 20) sized 100×50 gives Rect(10, 20, 110, 70).
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }
}
