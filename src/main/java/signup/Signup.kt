/*
 * Holds the state of two sign-up steps, the name and the account form, each in a MutableValueFlow.
 * Their companion copy functions let Java code replace chosen fields through a bit mask.
 * SignupViewModel also carries the route it was reached by, the sign-up URL and a result flow.
 */
package signup

import androidx.lifecycle.ViewModel
import base.RequestViewModel
import flow.MutableValueFlow
import input.InputValue
import kotlinx.coroutines.flow.MutableStateFlow
import runtime.pick
import state.DataState

data class SignupNameUiState(@JvmField val name: String = "") {
    /**
     * Mask bit 0 set keeps the old name; clear takes the argument. a1 is never read.
     */
    companion object {
        /** The Java handlers' copy: the name at position 0. */
        @JvmStatic
        fun copy(old: SignupNameUiState, name: String?, a1: Any?, mask: Int) = old.copy(name = pick(mask, 0, name, old.name))
    }
}

/** Asks a new user's name. */
class SignupNameViewModel : ViewModel() {
    @JvmField
    val uiState = MutableValueFlow(SignupNameUiState())
}

/** The sign-up form: the username as typed, and the password. */
data class SignupUiState(@JvmField val username: InputValue = InputValue(""), @JvmField val password: String = "") {
    /**
     * Positions 0 and 3 map to the username and password; a1, a2, a4 and a5 are never read. For
     * example, mask 8 keeps the old password and takes the new username, while mask 1 does the
     * reverse.
     */
    companion object {
        /** The Java handlers' copy: 6 arguments over 7 positions; the username at 0, the password at 3. */
        @JvmStatic
        fun copy(old: SignupUiState, username: InputValue?, a1: Any?, a2: Any?, password: String?, a4: Boolean, a5: Boolean, mask: Int) =
            old.copy(username = pick(mask, 0, username, old.username), password = pick(mask, 3, password, old.password))
    }
}

/** How the sign-up screen was reached; its key goes with the sign-up. */
enum class SignupRouteType(val key: String) { NEW_ACCOUNT("new_account"), INVITE("invite") }

/**
 * A sign-up with no route given counts as a new account.
 */
data class SignupArgs(val routeType: SignupRouteType = SignupRouteType.NEW_ACCOUNT)

/** Signs up at [signupUrl]; [result] is the server's answer or the failure, null before any sign-up. */
class SignupViewModel(val args: SignupArgs = SignupArgs(), val signupUrl: String = "") : RequestViewModel() {
    @JvmField
    val uiState = MutableValueFlow(SignupUiState())

    val result = MutableStateFlow<DataState<String>?>(null)
}
