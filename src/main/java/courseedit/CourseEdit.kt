/*
 * Holds the course editor's state and its keyed jobs. CourseEditUiState carries the units feed and
 * the course as load states, both null until set; its static copy lets Java code replace the
 * entity.
 */
package courseedit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coroutines.KeyedJobs
import flow.MutableValueFlow
import model.Course
import opds.Feed
import runtime.pick
import state.DataState
import values.LazyValue

/** The course editor: the course's units feed and the course. */
data class CourseEditUiState(@JvmField val units: DataState<Feed>? = null, @JvmField val entity: DataState<Course>? = null) {
    companion object {
        /** The Java handlers' copy: the entity at position 1. */
        @JvmStatic
        fun copy(old: CourseEditUiState, a0: Any?, entity: Any?, mask: Int) = old.copy(entity = pick(mask, 1, entity, old.entity))
    }
}

class CourseEditViewModel(@JvmField val dataLayer: LazyValue) : ViewModel() {
    @JvmField
    val uiState = MutableValueFlow(CourseEditUiState())

    /**
     * Built on viewModelScope, so the keyed jobs end when the view model is cleared.
     */
    @JvmField
    val keyedJobs = KeyedJobs(viewModelScope)
}
