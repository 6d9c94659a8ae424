/*
 * Holds a profile screen's state: which entry is selected, and the loading state of the opened
 * entry's content.
 */
package detail

import back.ScreenViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.ProfileArgs
import state.DataState

/** An entry of a profile, kept on the server under [id]. */
data class DetailEntry(val id: String, val title: String)

/** A profile of an account: its entries are read from [entriesUrl]/<id>. */
class DetailViewModel(val args: ProfileArgs, val entriesUrl: String) : ScreenViewModel() {
    /**
     * Null while no entry is selected.
     */
    val selectedEntry = MutableStateFlow<DetailEntry?>(null)

    /** The content of the entry opened last, null when none is open. */
    val entry = MutableStateFlow<DataState<String>?>(null)
}
