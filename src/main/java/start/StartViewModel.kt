/*
 * A RequestViewModel whose school flow moves from null to a DataState once the server has been
 * asked.
 */
package start

import base.RequestViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import state.DataState

/** The start screen: [school] is what the server at [serverUrl] says of itself, null before it is asked. */
class StartViewModel(val serverUrl: String) : RequestViewModel() {
    val school = MutableStateFlow<DataState<String>?>(null)
}
