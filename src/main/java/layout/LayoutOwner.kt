/*
 * Exposes the View whose layout gives its owner a geometry, for example through Geometry.resolve.
 */
package layout

import android.view.View

/** Owns a laid-out view, whose geometry can be resolved. */
interface LayoutOwner {
    val layoutState: View
}
