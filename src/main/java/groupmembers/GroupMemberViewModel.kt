/*
 * Keeps a group's people and a selected uid in one state flow, and selectedPerson resolves that
 * uid against the list.
 */
package groupmembers

import back.ScreenViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import model.PersonDetails
import navigation.GroupMemberRoute

/** The people of a group and the uid of the one selected. */
data class GroupMemberUiState(val people: List<PersonDetails> = emptyList(), val selectedUid: String? = null) {
    /**
     * Returns null when nothing is selected or the uid is missing from the list; with duplicate
     * uids, the first match wins.
     */
    fun selectedPerson() = people.firstOrNull { it.uid == selectedUid }
}

/** The members of the group of [origin], which is also where a picked person is handed back. */
class GroupMemberViewModel(val origin: GroupMemberRoute) : ScreenViewModel() {
    val uiState = MutableStateFlow(GroupMemberUiState())
}
