/*
 * Joins prefix, number and suffix; for example, "Page ", 3, "." gives "Page 3.".
 */
package strings

object Templates {
    @JvmStatic
    fun wrapNumber(prefix: String, number: Int, suffix: String) = "$prefix$number$suffix"
}
