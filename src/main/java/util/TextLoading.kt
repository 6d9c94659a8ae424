/*
 * Fills a state flow with a text download, showing Loading meanwhile.
 */
package util

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import net.Http
import state.DataState
import state.ReadyState

/** Loads the text at [url] off the main thread into this state: loading, then ready or the error that stopped it. */
suspend fun MutableStateFlow<in DataState<String>>.loadText(url: String) {
    value = DataState.Loading
    // Only an IOException becomes an Error; any other failure propagates out of loadText and
    // leaves the state at Loading.
    value = withContext(Dispatchers.IO) {
        try {
            ReadyState(Http.getText(url))
        } catch (e: IOException) {
            DataState.Error(e)
        }
    }
}
