/*
 * Runs a screen action by label, casting the view model and argument to what that label expects;
 * other labels do nothing. Both actions record the choice in the UI state first, then collect the
 * data layer's feed, which suspends until that flow ends.
 */
package actions

import browse.BrowseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import model.LearningUnit
import options.ListOption
import state.loadFeed
import unitdetail.UnitDetailViewModel
import util.AddressResolver
import kotlin.coroutines.Continuation

/** Screen actions that load through the data layer, chosen by [label]. */
class ViewModelAction(
    private val viewModel: Any,
    private val argument: Any,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Browse: the option chosen lists the feed its link leads to.
            12 -> {
                val browse = viewModel as BrowseViewModel
                val option = argument as ListOption
                // The option is recorded before loading, so the chosen option shows while its
                // results arrive.
                browse.uiState.update { it.copy(option = option) }
                browse.showResults(AddressResolver.resolve(option.href, browse.feedUrl))
            }
            // Unit detail: shows the unit with its publication.
            25 -> {
                val detail = viewModel as UnitDetailViewModel
                val unit = argument as LearningUnit
                // Clears the publication in the same update that switches the unit; then each
                // state that loadFeed emits for the new unit replaces it.
                detail.uiState.update { it.copy(unit = unit, publication = null) }
                detail.dataLayer.loadFeed(unit.url).collect { feed -> detail.uiState.update { it.copy(publication = feed) } }
            }
        }
    }
}
