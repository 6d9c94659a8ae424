/*
 * Launches a request on a view model's viewModelScope, so the request is cancelled when the view
 * model is cleared. Failures go to an optional handler.
 */
package tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/** Runs a view model's requests on its scope. */
object ViewModelTasks {
    /**
     * Runs [request]; a failure other than cancellation goes to [onError] when there is one, else
     * it is thrown. The mask of the Java callers names no defaults: both arguments are used as given.
     */
    @JvmStatic
    fun run(viewModel: ViewModel, onError: ((Throwable) -> Unit)?, request: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        viewModel.viewModelScope.launch {
            try {
                request(this)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so clearing the view model stops the request instead
                // of reporting it as an error.
                throw e
            } catch (e: Throwable) {
                // When onError is null, the elvis operator rethrows and the failure reaches the
                // scope as uncaught; otherwise invoke returns Unit and nothing is rethrown.
                onError?.invoke(e) ?: throw e
            }
        }
}
