/*
 * A plain ViewModel that holds the sync URL and a nullable DataState flow of the server's text
 * answer.
 */
package sync

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import state.DataState

/** Syncs with the server at [syncUrl]; [status] is the last sync's answer, null before the first. */
class SyncViewModel(val syncUrl: String) : ViewModel() {
    val status = MutableStateFlow<DataState<String>?>(null)
}
