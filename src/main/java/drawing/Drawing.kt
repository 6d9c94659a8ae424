/*
 * Holds the mutable layer an effect draws into and the result of one frame.
 */
package drawing

/** What effects draw into: the layer's alpha and scale. */
class DrawTarget {
    var alpha = 1f
    var scale = 1f
}

/** An effect's output for one frame: the alpha and scale to draw with. */
data class DrawResult(val alpha: Float, val scale: Float)
