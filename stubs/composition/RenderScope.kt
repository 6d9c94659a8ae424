// Stands in for the Compose runtime's Composer (Compose is not served here): it decides whether a
// group renders or is skipped, and records the texts that Text shows in it.
package composition

/** A composition; [skipping] is true while recomposing with nothing changed. */
class RenderScope(private val skipping: Boolean = false) {
    val shown = mutableListOf<String>()

    var skippedGroups = 0
        private set

    /** A group renders when its parameters may have changed, or when the composition is not skipping. */
    fun shouldRender(changedLowBit: Int, parametersMayHaveChanged: Boolean) = parametersMayHaveChanged || !skipping

    /**
     * Only counts; Compose's skipToGroupEnd also moves past the group's slots.
     */
    fun skipGroup() {
        skippedGroups++
    }
}
