/*
 * Holds the list screen's one-off navigation events in a buffered EventFlow.
 */
package learningunitlist

import androidx.lifecycle.ViewModel
import flow.EventFlow

/** The list of learning units, from which a new one is made. */
class LearningUnitListViewModel : ViewModel() {
    val navCommandFlow = EventFlow<Any>()
}
