/*
 * Sort-query coroutine body chosen by label. Case 6 fetches the server's items sorted by the typed
 * key and writes them into SortViewModel's state, clearing the field error.
 */
package storage

import io.ktor.http.URLBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.Http
import sort.SortViewModel
import kotlin.coroutines.Continuation

/** The sort screen's queries, chosen by [label]. */
class QueryTask(private val viewModel: SortViewModel, private val query: String, completion: Continuation<*>?, private val label: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Asks the server for its items sorted by the key: a JSON array of texts. A failure
            // goes to the error callback the query runs with.
            6 -> {
                // append adds a sort parameter beside any the query URL already has; for example,
                // ?sort=a with the key "b" becomes ?sort=a&sort=b.
                val url = URLBuilder(viewModel.queryUrl.urlString).apply { parameters.append("sort", query) }.buildString()
                val results = withContext(Dispatchers.IO) { Http.getTexts(url) }
                // Nothing is caught here, so a failed request propagates and leaves the old
                // results and error in place.
                viewModel.state.update { it.copy(fieldError = null, results = results) }
            }
        }
    }
}
