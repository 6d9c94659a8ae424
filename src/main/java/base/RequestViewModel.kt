package base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import tasks.ViewModelTasks

/** A view model that runs requests on its scope. */
open class RequestViewModel : ViewModel() {
    /** Runs [request]; a failure other than cancellation goes to [onError] when there is one, else it is thrown. */
    fun launchRequest(onError: ((Throwable) -> Unit)?, request: suspend (CoroutineScope) -> Unit): Job =
        ViewModelTasks.run(this, onError, request, 0)
}
