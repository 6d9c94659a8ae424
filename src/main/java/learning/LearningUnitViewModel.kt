/*
 * Keeps a learning unit's expanded flag in a MutableValueFlow that starts collapsed. The companion
 * copy lets Java callers rebuild the state, with pick choosing between the new and old flag by
 * position 5 in mask.
 */
package learning

import base.BaseViewModel
import flow.MutableValueFlow
import runtime.pick

/** Whether the learning unit's card is expanded. */
data class LearningUnitState(@JvmField val expanded: Boolean = false) {
    companion object {
        /** The Java handlers' copy: expanded at position 5. */
        @JvmStatic
        fun copy(old: LearningUnitState, a0: Any?, a1: Any?, a2: Boolean, a3: Any?, a4: Any?, expanded: Boolean, mask: Int) =
            LearningUnitState(pick(mask, 5, expanded, old.expanded))
    }
}

class LearningUnitViewModel : BaseViewModel() {
    @JvmField
    val mutableState = MutableValueFlow(LearningUnitState())
}
