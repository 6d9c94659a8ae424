/*
 * Turns a failure into UiText; one without a message shows e.g. "IOException".
 */
package util

import text.UiText

object ErrorMessages {
    /** The message to show for a failure: its own message, else its type. */
    @JvmStatic
    fun of(error: Throwable) = UiText(null, error.message ?: error.javaClass.simpleName)
}
