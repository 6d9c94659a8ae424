package lists

import atomic.AtomicBox
import back.ScreenViewModel
import navigation.ProfileArgs

/** A draft not yet sent. */
data class Draft(val text: String)

/** The drafts of the profile [args] names (none named: blank keys). */
class ListViewModel(val args: ProfileArgs = ProfileArgs("", "")) : ScreenViewModel() {
    /** The drafts, in the order they were added. */
    @JvmField
    val items = AtomicBox(emptyList<Draft>())
}
