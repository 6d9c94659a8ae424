/*
 * Keeps the unit list's sort, detail-pane flag and shown publication in one state flow, with
 * navigation events in a separate flow. Java handlers change the state through the static copy,
 * which passes each of two fields its new value, its old value and its mask position to pick.
 * openPublication replaces just the publication and keeps the rest.
 */
package unitlist

import androidx.lifecycle.ViewModel
import flow.EventFlow
import flow.MutableValueFlow
import kotlinx.coroutines.flow.update
import navigation.ListRouteArgs
import navigation.ResultChannel
import opds.Publication
import runtime.pick
import sorting.SortChoice

/** The learning-unit list: its sort, whether the detail pane shows, and the publication it shows. */
data class UnitListUiState(
    @JvmField val sort: SortChoice = SortChoice.TITLE,
    @JvmField val detailShown: Boolean = false,
    @JvmField val publication: Publication? = null,
) {
    /**
     * Only sort and detailShown can change here: publication always keeps old's value, whatever
     * the other arguments hold.
     */
    companion object {
        /** The Java handlers' copy: 16 arguments over 18 positions; the sort (argument 5) at 6, the detail (9) at 11. */
        @JvmStatic
        fun copy(
            old: UnitListUiState, a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, sort: SortChoice?, a6: Any?, a7: Boolean,
            a8: Any?, detailShown: Boolean, a10: Any?, a11: Boolean, a12: Any?, a13: Boolean, a14: Boolean, a15: Any?, mask: Int,
        ) = old.copy(sort = pick(mask, 6, sort, old.sort), detailShown = pick(mask, 11, detailShown, old.detailShown))
    }
}

/** Lists learning units, opened with [routeArgs]; picked units go back through [resultChannel]. */
class UnitListViewModel(@JvmField val routeArgs: ListRouteArgs, @JvmField val resultChannel: ResultChannel) : ViewModel() {
    @JvmField
    val uiState = MutableValueFlow(UnitListUiState())

    @JvmField
    val navCommands = EventFlow<Any>()

    /** Shows the publication in the detail pane. */
    fun openPublication(publication: Publication) = uiState.update { it.copy(publication = publication) }
}
