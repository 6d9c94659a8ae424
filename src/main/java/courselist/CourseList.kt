/*
 * Holds the course list's chosen sort and a stream of navigation commands.
 */
package courselist

import androidx.lifecycle.ViewModel
import flow.EventFlow
import flow.MutableValueFlow
import runtime.pick
import sorting.SortChoice

/**
 * The list starts sorted by title.
 */
data class CourseListUiState(@JvmField val sort: SortChoice = SortChoice.TITLE) {
    companion object {
        /** The Java handlers' copy: the sort at position 2. */
        @JvmStatic
        fun copy(old: CourseListUiState, a0: Any?, a1: Any?, sort: SortChoice?, mask: Int) = old.copy(sort = pick(mask, 2, sort, old.sort))
    }
}

class CourseListViewModel : ViewModel() {
    @JvmField
    val uiState = MutableValueFlow(CourseListUiState())

    /**
     * Commands are typed Any, so receivers must check what each one is.
     */
    @JvmField
    val navCommands = EventFlow<Any>()
}
