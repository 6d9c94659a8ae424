/*
 * Marks values kept for later reads, and declares a lambda-friendly supplier that returns one.
 */
package holders

/** A value kept for later reads. */
interface HeldValue

fun interface ValueSource {
    fun value(): HeldValue
}
