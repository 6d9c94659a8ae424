package lists

import androidx.lifecycle.ViewModel
import atomic.AtomicBox

/** A draft not yet sent. */
data class Draft(val text: String)

class ListViewModel : ViewModel() {
    /** The drafts, in the order they were added. */
    @JvmField
    val items = AtomicBox(emptyList<Draft>())
}
