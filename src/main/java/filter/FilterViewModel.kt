package filter

import androidx.lifecycle.ViewModel
import flow.MutableValueFlow

/** The school filter's query and the error shown under it. */
data class FilterState(@JvmField val query: String, @JvmField val fieldError: Any?)

class FilterViewModel : ViewModel() {
    @JvmField
    val state = MutableValueFlow(FilterState("", null))
}
