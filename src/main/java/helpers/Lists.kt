/*
 * Wraps one element, null included, in a single-item read-only list for Java callers.
 */
package helpers

object Lists {
    @JvmStatic
    fun of(element: Any?) = listOf(element)
}
