/*
 * Holds the browse screen's state: which option is chosen and the feed results loaded for it, read
 * through the data layer from addresses resolved against feedUrl.
 */
package browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appstate.AppUiState
import coroutines.KeyedJobs
import flow.MutableValueFlow
import kotlinx.coroutines.flow.update
import opds.Feed
import options.ListOption
import state.DataState
import state.loadFeed
import values.LazyValue
import web.Address

/** The browse screen: the list option chosen and the results shown. */
data class BrowseUiState(val option: ListOption? = null, val results: DataState<Feed>? = null)

/** Browses the feed at [feedUrl]; the app bar's search ([appUiState]) filters it. */
class BrowseViewModel(
    @JvmField val appUiState: MutableValueFlow<AppUiState>,
    @JvmField val dataLayer: LazyValue,
    @JvmField val feedUrl: Address,
) : ViewModel() {
    /**
     * Each update replaces the whole state; showResults writes every state that loadFeed emits
     * into results.
     */
    @JvmField
    val uiState = MutableValueFlow(BrowseUiState())

    /**
     * Built on viewModelScope, the view model's own coroutine scope.
     */
    @JvmField
    val keyedJobs = KeyedJobs(viewModelScope)

    /** Shows the feed at [address] as the results. */
    suspend fun showResults(address: Address) =
        dataLayer.loadFeed(address).collect { results -> uiState.update { it.copy(results = results) } }
}
