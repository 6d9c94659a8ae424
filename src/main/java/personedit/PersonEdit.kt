/*
 * Holds the person editor's state, the entity under edit and a new-user candidate, plus the key
 * naming that entity. Each is kept in its own flow that PersonEditViewModel exposes.
 */
package personedit

import androidx.lifecycle.ViewModel
import flow.MutableValueFlow
import model.UserCandidate
import runtime.pick
import state.DataState
import values.LazyValue

/** The person editor: the entity edited (a person record or a membership) and the new-user candidate. */
data class PersonEditUiState(@JvmField val entity: DataState<Any>? = null, @JvmField val candidate: UserCandidate? = null) {
    /**
     * entity always keeps old's value; the other arguments are ignored, so only candidate can
     * change.
     */
    companion object {
        /** The Java handlers' copy: 5 arguments over 8 positions; the candidate (argument 3) at position 4. */
        @JvmStatic
        fun copy(old: PersonEditUiState, a0: Any?, a1: Boolean, a2: Any?, candidate: Any?, a4: Any?, mask: Int) =
            old.copy(candidate = pick(mask, 4, candidate, old.candidate))
    }
}

/** Edits a person; [entityKey] names the entity to edit, such as "newuser:ada". */
class PersonEditViewModel(@JvmField val dataLayer: LazyValue) : ViewModel() {
    @JvmField
    val uiState = MutableValueFlow(PersonEditUiState())

    @JvmField
    val entityKey = MutableValueFlow<String?>(null)
}
