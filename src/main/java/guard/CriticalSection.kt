/*
 * A lambda-friendly callback whose execute runs the guarded work and yields its result.
 */
package guard

/** Work that must run alone, such as a database transaction. */
fun interface CriticalSection {
    fun execute(): Any?
}
