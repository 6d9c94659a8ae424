/*
 * Holds a location screen's state in one state flow: the location starts Loading and saved starts
 * null, so no save result shows until one is set.
 */
package locations

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import model.Location
import state.DataState

/** The location being loaded, and how saving it to the server went (null before any save). */
data class LocationUiState(val location: DataState<Location> = DataState.Loading, val saved: DataState<Location>? = null)

/** Shows a location and saves it to [saveUrl]. */
class LocationViewModel(val saveUrl: String) : ViewModel() {
    val uiState = MutableStateFlow(LocationUiState())
}
