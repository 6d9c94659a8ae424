/*
 * Holds the school filter's state for one directory URL in a single MutableValueFlow. It starts
 * with an empty query and no error, and ViewModelJob case 23 reads the query and writes the
 * results or error back.
 */
package filter

import androidx.lifecycle.ViewModel
import directory.SchoolEntry
import flow.MutableValueFlow
import net.WebUrl

/** The school filter's query, the error shown under it, and the schools it finds. */
data class FilterState @JvmOverloads constructor(
    @JvmField val query: String,
    @JvmField val fieldError: Any?,
    val results: List<SchoolEntry> = emptyList(),
)

/** Filters the schools of the directory at [directoryUrl]. */
class FilterViewModel(@JvmField val directoryUrl: WebUrl) : ViewModel() {
    @JvmField
    val state = MutableValueFlow(FilterState("", null))
}
