/*
 * Keeps the school search's state in a MutableValueFlow, with a companion copy that lets Java code
 * replace only the query. KeyedJobs is built on viewModelScope.
 */
package school

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import coroutines.KeyedJobs
import directory.SchoolEntry
import flow.MutableValueFlow
import net.WebUrl
import runtime.pick

/** The school search: the query, the schools found and the error of the last search. */
data class SchoolState(
    @JvmField val query: String = "",
    @JvmField val results: List<SchoolEntry> = emptyList(),
    @JvmField val error: String? = null,
) {
    /**
     * With mask bit 0 set (for example mask 1) the old query stays; with it clear (mask 0) the
     * query argument replaces it. a1 to a4 are never read.
     */
    companion object {
        /** The Java handlers' copy: the query at position 0. */
        @JvmStatic
        fun copy(old: SchoolState, query: String?, a1: Any?, a2: Any?, a3: Any?, a4: Boolean, mask: Int) =
            old.copy(query = pick(mask, 0, query, old.query))
    }
}

/** Finds schools in the school directory at [directoryUrl]. */
class SchoolViewModel(@JvmField val directoryUrl: WebUrl) : BaseViewModel() {
    @JvmField
    val state = MutableValueFlow(SchoolState())

    /**
     * viewModelScope is cancelled when the view model is cleared.
     */
    @JvmField
    val jobs = KeyedJobs(viewModelScope)
}
