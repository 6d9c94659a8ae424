/*
 * Wraps take and isNullOrBlank; as with take, abbreviate throws IllegalArgumentException on a
 * negative count.
 */
package text

object TextFunctions {
    /** The first count characters of text (all of a shorter one). */
    fun abbreviate(count: Int, text: String) = text.take(count)

    /** Whether text is null, empty or only whitespace. */
    fun isBlank(text: String?) = text.isNullOrBlank()
}
