/*
 * Holds a unit detail screen's state in one flow, starting with no unit and no publication, and
 * carries its navigation commands in a separate event flow.
 */
package unitdetail

import androidx.lifecycle.ViewModel
import flow.EventFlow
import flow.MutableValueFlow
import model.LearningUnit
import navigation.DetailRouteArgs
import opds.Feed
import state.DataState
import values.LazyValue

/** The learning unit shown and its publication. */
data class UnitDetailUiState(val unit: LearningUnit? = null, val publication: DataState<Feed>? = null)

/** A learning unit's screen, opened with [routeArgs]. */
class UnitDetailViewModel(@JvmField val routeArgs: DetailRouteArgs, @JvmField val dataLayer: LazyValue) : ViewModel() {
    @JvmField
    val uiState = MutableValueFlow(UnitDetailUiState())

    @JvmField
    val navCommands = EventFlow<Any>()
}
