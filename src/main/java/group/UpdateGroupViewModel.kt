/*
 * Describes the group-edit screen. GroupArgs names the group, and UpdateGroupUiState keeps the
 * members as a DataState that starts Loading, plus the contact's uid. contactPerson looks that uid
 * up among the members only once they are a ReadyState.
 */
package group

import back.ScreenViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import model.PersonDetails
import platform.AppContextHolder
import state.DataState
import state.ReadyState

data class GroupArgs(val groupId: String)

/** The group's members as loaded, and the uid of its contact person. */
data class UpdateGroupUiState(val members: DataState<List<PersonDetails>> = DataState.Loading, val contactUid: String? = null) {
    /** The contact person among the loaded members; null while loading or with none set. */
    fun contactPerson() = (members as? ReadyState)?.data?.firstOrNull { it.uid == contactUid }
}

/** Edits the group [args] names; [activityStarter] is the context activities are started from, null while there is none. */
class UpdateGroupViewModel(val args: GroupArgs, val activityStarter: AppContextHolder?) : ScreenViewModel() {
    /**
     * Starts Loading with no contact, so contactPerson() returns null until the members arrive. If
     * members share a uid, the first one wins.
     */
    val uiState = MutableStateFlow(UpdateGroupUiState())
}
