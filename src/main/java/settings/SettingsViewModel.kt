/*
 * Holds the settings screen's two telemetry choices in a MutableStateFlow; both start off.
 */
package settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether telemetry may be sent, and whether it is to be turned on at once. */
data class SettingsUiState(val allowTelemetryState: Boolean = false, val activateNow: Boolean = false)

class SettingsViewModel : ViewModel() {
    val mutableState = MutableStateFlow(SettingsUiState())
}
