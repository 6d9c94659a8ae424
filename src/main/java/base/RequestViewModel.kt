package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/** A view model that runs requests on its scope. */
open class RequestViewModel : ViewModel() {
    /** Runs [request]; a failure other than cancellation goes to [onError] when there is one, else it is thrown. */
    fun launchRequest(onError: ((Throwable) -> Unit)?, request: suspend (CoroutineScope) -> Unit): Job =
        viewModelScope.launch {
            try {
                request(this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError?.invoke(e) ?: throw e
            }
        }
}
