/*
 * Holds a dialog's message and clears it on dismiss.
 */
package dialog

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import text.UiText
import ui.DialogController

data class DialogUiState(val message: UiText? = null)

/** A message dialog: shown while there is a message. */
class DialogViewModel : ViewModel(), DialogController {
    val mutableState = MutableStateFlow(DialogUiState())

    /**
     * getAndUpdate clears the message atomically and returns the prior state, so the caller gets
     * the dismissed message, or null.
     */
    override fun dismiss(): Any? = mutableState.getAndUpdate { it.copy(message = null) }.message
}
