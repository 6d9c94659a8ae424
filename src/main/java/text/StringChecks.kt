/*
 * Static wrappers around Kotlin's isBlank and trim for Java callers.
 */
package text

object StringChecks {
    @JvmStatic
    fun isBlank(text: CharSequence) = text.isBlank()

    @JvmStatic
    fun trim(text: String): CharSequence = text.trim()
}
