package signup

import androidx.lifecycle.ViewModel
import flow.MutableValueFlow
import input.InputValue
import runtime.pick

data class SignupNameUiState(@JvmField val name: String = "") {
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
    companion object {
        /** The Java handlers' copy: 6 arguments over 7 positions; the username at 0, the password at 3. */
        @JvmStatic
        fun copy(old: SignupUiState, username: InputValue?, a1: Any?, a2: Any?, password: String?, a4: Boolean, a5: Boolean, mask: Int) =
            old.copy(username = pick(mask, 0, username, old.username), password = pick(mask, 3, password, old.password))
    }
}

class SignupViewModel : ViewModel() {
    @JvmField
    val uiState = MutableValueFlow(SignupUiState())
}
