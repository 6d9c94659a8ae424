/*
 * Edits a learning unit's schedule and saves it into a shared map of units. The screen state
 * starts as loading. save writes the unit into savedUnits under its uid and then shows it as
 * ready.
 */
package edit

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import state.DataState
import state.ReadyState
import text.UiText
import time.Moment

/** A learning unit as scheduled: shown from [startsAt] until [expiresAt], with a note for once it has expired. */
data class LearningUnitEntity(
    val uid: String,
    val startsAt: Moment? = null,
    val expiresAt: Moment? = null,
    val expiredNote: String? = null,
    val lastModified: Moment? = null,
)

data class ItemEditUiState(val learningUnit: DataState<LearningUnitEntity> = DataState.Loading, val snackMessage: UiText? = null)

/** Edits a learning unit's schedule; saved units go into [savedUnits], by uid. */
class ItemEditViewModel(val savedUnits: MutableStateFlow<Map<String, LearningUnitEntity>>) : ViewModel() {
    val _uiState = MutableStateFlow(ItemEditUiState())
    /**
     * A read-only view of _uiState for observers.
     */
    val uiState = _uiState.asStateFlow()

    /** Saves the unit, which the editor then shows. */
    fun save(entity: LearningUnitEntity) {
        // A unit whose uid is already present replaces the old one.
        savedUnits.update { it + (entity.uid to entity) }
        _uiState.update { it.copy(learningUnit = ReadyState(entity)) }
    }
}
