/*
 * Holds a user's profile in a flow that stays null until a load fills it.
 */
package users

import base.RequestViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import state.DataState

/** A user's screen: [profile] is read from [profileUrl], null before it is asked. */
class UserViewModel(val profileUrl: String) : RequestViewModel() {
    val profile = MutableStateFlow<DataState<String>?>(null)
}
