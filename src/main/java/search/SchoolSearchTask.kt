/*
 * One school-search coroutine body, picked by label. Case 27 runs the directory search off the
 * calling thread and writes either the results or the error message into the view model's state.
 * Any other label does nothing.
 */
package search

import directory.SchoolDirectory
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import school.SchoolViewModel
import kotlin.coroutines.Continuation

/** The school search coroutines, chosen by [label]. */
class SchoolSearchTask(
    private val query: String,
    private val viewModel: SchoolViewModel,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Asks the directory for the schools matching the query. A failed request or an answer
            // of another shape is shown as the search's error.
            27 -> try {
                // The query and directoryUrl are fixed when the task is built, so a later change
                // to either does not affect this search.
                val schools = withContext(Dispatchers.IO) { SchoolDirectory.search(viewModel.directoryUrl, query) }
                // A success clears the previous error, so an old failure message does not stay
                // beside new results.
                viewModel.state.update { it.copy(results = schools, error = null) }
            } catch (e: IOException) {
                // Only the error changes, so the results of the last successful search stay shown;
                // any other exception type propagates.
                viewModel.state.update { it.copy(error = e.message) }
            } catch (e: IllegalArgumentException) {
                viewModel.state.update { it.copy(error = e.message) }
            }
        }
    }
}
