/*
 * Wraps typed text, with a static of() factory for Java callers.
 */
package input

/** Text as the user typed it into a field. */
data class InputValue(@JvmField val text: String) {
    companion object {
        @JvmStatic
        fun of(text: String) = InputValue(text)
    }
}
