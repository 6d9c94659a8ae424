/*
 * Holds the invite-code screen's state, starting with an empty code and no error or invite.
 */
package entercode

import back.ScreenViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import text.UiText

/** The code as typed, the error shown under it, and what the server said the code invites to. */
data class EnterCodeUiState(val code: String = "", val labelError: UiText? = null, val invite: String? = null)

/** Takes an invite code and submits it to [submitUrl]. */
class EnterCodeViewModel(val submitUrl: String) : ScreenViewModel() {
    val mutableState = MutableStateFlow(EnterCodeUiState())
    /**
     * The same flow, exposed as a read-only StateFlow.
     */
    val uiState: StateFlow<EnterCodeUiState> get() = mutableState
}
