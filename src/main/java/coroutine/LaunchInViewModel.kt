/*
 * Runs a view model's coroutine and routes its failures. Cancellation passes through; any other
 * error becomes an error event when the view model reports errors, and is rethrown otherwise.
 */
package coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorEvent
import errors.ErrorReporting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.toUiText
import kotlin.coroutines.cancellation.CancellationException

/** Launches [block] on the view model's scope; a failure is shown through its error reporter where it has one, else thrown. */
fun ViewModel.launchInViewModel(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: CancellationException) {
        // Rethrown so that cancelling viewModelScope still ends the coroutine instead of showing
        // an error.
        throw e
    } catch (e: Throwable) {
        // Without ErrorReporting, the failure is left to the scope's own handling.
        val reporter = (this@launchInViewModel as? ErrorReporting)?.errorReporter ?: throw e
        reporter.events.tryEmit(ErrorEvent(e.toUiText()))
    }
}
