/*
 * Loads one entity's feed from the route's base URL and passes every state of that load to the
 * subclass.
 */
package detail

import androidx.lifecycle.ViewModel
import navigation.OpdsRoute
import net.WebUrl
import opds.Feed
import state.DataState
import state.loadFeed
import values.LazyValue

/** A detail screen of the entity read from its route's URL. */
abstract class EntityDetailViewModel(val route: OpdsRoute, private val dataLayer: LazyValue) : ViewModel() {
    /** Reads the entity afresh and shows each state of the load. */
    suspend fun loadEntityAndRelated() = dataLayer.loadFeed(WebUrl(route.baseUrl)).collect { show(it) }

    /**
     * Called once for each emitted state, in order, on the collecting coroutine.
     */
    protected abstract fun show(state: DataState<Feed>)
}
