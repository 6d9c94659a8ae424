/*
 * Person-editor coroutine body chosen by label. Case 11 saves the record into the data layer's
 * person records, which requires dataLayer.value to be a DataLayer, then marks the editor's entity
 * ready with that record.
 */
package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import model.PersonRecord
import personedit.PersonEditViewModel
import state.DataLayer
import state.ReadyState
import kotlin.coroutines.Continuation

/** The person editor's saving coroutines, chosen by [label]. */
class SaveRecordTask(
    private val viewModel: PersonEditViewModel,
    private val record: PersonRecord,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Saves the record on this device, and the editor shows it as saved.
            11 -> {
                (viewModel.dataLayer.value as DataLayer).persons.save(record)
                // This runs after the save, so when the editor shows the record as saved it is
                // already in the store.
                viewModel.uiState.update { it.copy(entity = ReadyState(record)) }
            }
        }
    }
}
