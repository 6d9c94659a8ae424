package sort

import androidx.lifecycle.ViewModel
import flow.MutableValueFlow

/** The sort key typed in, the error shown under it, and the results of the last query. */
data class SortState(@JvmField val query: String, @JvmField val fieldError: Any?, @JvmField val results: List<Any?>?)

class SortViewModel : ViewModel() {
    @JvmField
    val state = MutableValueFlow(SortState("", null, null))
}
