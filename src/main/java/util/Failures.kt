/*
 * Builds the error for an element that should not exist, advancing the iterator once.
 */
package util

object Failures {
    /** The error for an element that should not be there: the iterator's next one. */
    fun unexpectedElement(iterator: Iterator<*>): Throwable = IllegalStateException("Unexpected element: " + iterator.next())
}
