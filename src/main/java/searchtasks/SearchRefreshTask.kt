/*
 * Browse-search coroutine body chosen by label. Case 1 builds a search URL from the feed URL and
 * the app bar's text, then has the view model show the results found there.
 */
package searchtasks

import browse.BrowseViewModel
import io.ktor.http.URLBuilder
import kotlinx.coroutines.CoroutineScope
import web.Address
import kotlin.coroutines.Continuation

/** The browse search's coroutines, chosen by [label]. */
class SearchRefreshTask(
    private val viewModel: BrowseViewModel,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // The results become the feed searched for the app bar's text (?q=).
            1 -> {
                val text = viewModel.appUiState.value.searchState.text
                // Setting parameters["q"] replaces any q the feed URL already has; for example, a
                // feed URL ending in ?q=old with the text "cats" becomes ?q=cats.
                val url = URLBuilder(viewModel.feedUrl.text).apply { parameters["q"] = text }.buildString()
                viewModel.showResults(Address(url))
            }
        }
    }
}
