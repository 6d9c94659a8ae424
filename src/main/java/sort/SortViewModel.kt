/*
 * Keeps the sort screen's state in one MutableValueFlow exposed under two names, starting with an
 * empty query and no error or results; QueryTask writes the results into it.
 */
package sort

import androidx.lifecycle.ViewModel
import flow.MutableValueFlow
import net.WebUrl
import runtime.pick

/** The sort key typed in, the error shown under it, and the results of the last query. */
data class SortState(@JvmField val query: String, @JvmField val fieldError: Any?, @JvmField val results: List<String>?) {
    /**
     * For example, mask 2 keeps the old field error and takes the results; mask 0 takes both, so
     * null arguments clear them.
     */
    companion object {
        /**
         * The effect runner's copy: its two arguments stand at positions 1 and 2 (the field error
         * and the results); the query stays.
         */
        @JvmStatic
        fun copy(old: SortState, fieldError: Any?, results: Any?, mask: Int) =
            old.copy(fieldError = pick(mask, 1, fieldError, old.fieldError), results = pick(mask, 2, results, old.results))
    }
}

/** Lists what the server at [queryUrl] holds, sorted by the key typed in. */
class SortViewModel(@JvmField val queryUrl: WebUrl) : ViewModel() {
    /**
     * Both names refer to the same flow object, so an update through either one is seen by
     * collectors of the other.
     */
    @JvmField
    val state = MutableValueFlow(SortState("", null, null))

    /** The same store, under the name the effect runner uses. */
    @JvmField
    val mutableState = state
}
