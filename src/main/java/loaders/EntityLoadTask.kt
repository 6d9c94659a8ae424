/*
 * Runs an editor's feed loading as a coroutine body. label picks the editor, the view model and
 * entity are cast to that editor and its record, and each feed the data layer emits for the
 * record's address is written into the editor's UI state. Any other label returns at once.
 */
package loaders

import courseedit.CourseEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import model.Course
import model.LearningUnit
import state.loadFeed
import unitedit.UnitEditViewModel
import kotlin.coroutines.Continuation

/** The editors' loading coroutines, chosen by [label]: an entity's related feed, through the data layer. */
class EntityLoadTask(
    private val viewModel: Any,
    private val entity: Any,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // The course's units.
            4 -> {
                val editor = viewModel as CourseEditViewModel
                // Each emission replaces only units; update keeps the other fields of the state as
                // they are.
                editor.dataLayer.loadFeed((entity as Course).feedUrl).collect { units -> editor.uiState.update { it.copy(units = units) } }
            }
            // The unit's publication.
            5 -> {
                val editor = viewModel as UnitEditViewModel
                editor.dataLayer.loadFeed((entity as LearningUnit).url).collect { feed -> editor.uiState.update { it.copy(publication = feed) } }
            }
        }
    }
}
