/*
 * Marks a playlist item as being moved. For label 8, it stores the item's section and item indices
 * as movingItem in the editor's UI state.
 */
package jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import playlistedit.MovingItem
import playlistedit.PlaylistEditViewModel
import playlistedit.PlaylistItemRef
import kotlin.coroutines.Continuation

/** The playlist editor's item coroutines, chosen by [label]. */
class IndexedJob(
    private val item: PlaylistItemRef,
    private val viewModel: PlaylistEditViewModel,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // update applies the copy atomically, so concurrent changes to other fields of the state
        // are kept. Labels other than 8 do nothing.
        when (label) {
            // "Move": the item waits for the section it is moved to.
            8 -> viewModel.uiState.update { it.copy(movingItem = MovingItem(item.sectionIndex, item.itemIndex)) }
        }
    }
}
