// Stands in for Compose's Text composable (Compose is not served here): it records the text it shows
// in the composition; the style parameters are Text's defaults.
package widgets

import composition.RenderScope

object TextComponents {
    /**
     * Only records the text; every style argument is ignored.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, textDecoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, scope: RenderScope,
        changed: Int, changed1: Int, mask: Int,
    ) {
        scope.shown += text
    }
}
