/*
 * Runs two coroutines by label, each acting on one value. Label 18 posts a location and tracks the
 * save in the UI state, label 20 opens a detail entry by loading its text, and other labels do
 * nothing.
 */
package app.factory

import androidx.lifecycle.ViewModel
import detail.DetailEntry
import detail.DetailViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import locations.LocationViewModel
import model.Location
import net.Http
import state.DataState
import state.ReadyState
import util.loadText
import kotlin.coroutines.Continuation

/** Coroutines that work with one value on their view model, chosen by [label]. */
class ValueTask(
    private val viewModel: ViewModel,
    private val value: Any?,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Saves the location to the server.
            18 -> {
                val locations = viewModel as LocationViewModel
                val location = value as Location
                // Loading is shown first, so the screen reflects the save while the post runs on
                // the IO dispatcher.
                locations.uiState.update { it.copy(saved = DataState.Loading) }
                val saved = try {
                    withContext(Dispatchers.IO) { Http.post(locations.saveUrl, Json.encodeToString(location), "application/json") }
                    // On success the state holds the location that was sent, not anything read
                    // from the reply. Only an IOException becomes an Error state; other failures
                    // propagate.
                    ReadyState(location)
                } catch (e: IOException) {
                    DataState.Error(e)
                }
                locations.uiState.update { it.copy(saved = saved) }
            }
            // Opens the selected entry, read from the server; with none selected, none is open.
            20 -> {
                val detail = viewModel as DetailViewModel
                val entry = value as DetailEntry?
                if (entry == null) detail.entry.value = null else detail.entry.loadText(detail.entriesUrl + "/" + entry.id)
            }
        }
    }
}
