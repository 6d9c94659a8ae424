/*
 * Keeps the unit editor's state in one flow whose three parts all start null. keyedJobs is given
 * viewModelScope, the scope that ends when the view model is cleared.
 */
package unitedit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coroutines.KeyedJobs
import flow.MutableValueFlow
import model.LearningUnit
import opds.Feed
import selection.SelectionState
import state.DataState
import values.LazyValue

/** The unit editor: the unit, the selection within its group and the unit's publication. */
data class UnitEditUiState @JvmOverloads constructor(
    @JvmField val entity: DataState<LearningUnit>? = null,
    @JvmField val selection: SelectionState? = null,
    @JvmField val publication: DataState<Feed>? = null,
)

class UnitEditViewModel(@JvmField val dataLayer: LazyValue) : ViewModel() {
    @JvmField
    val uiState = MutableValueFlow(UnitEditUiState())

    @JvmField
    val keyedJobs = KeyedJobs(viewModelScope)
}
