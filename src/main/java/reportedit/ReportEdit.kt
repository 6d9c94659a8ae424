/*
 * Holds the report editor's state in one flow that ReportEditViewModel exposes; the Java handlers
 * update it through the companion's copy.
 */
package reportedit

import androidx.lifecycle.ViewModel
import flow.MutableValueFlow
import model.ReportOption
import runtime.pick

/** The report editor: whether it has unsaved changes, and the option selected. */
data class ReportEditUiState(@JvmField val edited: Boolean = false, @JvmField val option: ReportOption? = null) {
    /**
     * Arguments a0 and a3 are ignored; only edited and option can change, each by its own
     * position.
     */
    companion object {
        /** The Java handlers' copy: the edited flag at position 1, the option at 2. */
        @JvmStatic
        fun copy(old: ReportEditUiState, a0: Any?, edited: Boolean, option: ReportOption?, a3: Any?, mask: Int) =
            old.copy(edited = pick(mask, 1, edited, old.edited), option = pick(mask, 2, option, old.option))
    }
}

class ReportEditViewModel : ViewModel() {
    @JvmField
    val uiState = MutableValueFlow(ReportEditUiState())
}
