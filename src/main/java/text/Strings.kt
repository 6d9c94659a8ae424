/*
 * Joins text and a value by string concatenation, so a null value appears as "null".
 */
package text

/** Message texts built from a fixed part and a value. */
object Strings {
    /** The text followed by the number, e.g. "No section at index 3". */
    @JvmStatic
    fun withNumber(number: Int, text: String) = text + number

    @JvmStatic
    fun withValue(text: String, value: Any?) = text + value
}
