/*
 * Defines error events, a reporter that streams them, and the interface view models implement so
 * that their failures are reported.
 */
package errors

import flow.EventFlow
import text.UiText

/** One error shown to the user. */
data class ErrorEvent(val text: UiText)

/** The app's errors for the screen's snackbar or dialog host to show. */
class DefaultErrorReporter {
    val events = EventFlow<ErrorEvent>()
}

/** A view model whose failures are shown through [errorReporter]. */
interface ErrorReporting {
    val errorReporter: DefaultErrorReporter
}
