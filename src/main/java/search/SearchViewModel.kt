/*
 * Holds the add-link form's state in a MutableValueFlow, together with the result target and
 * result bus that carry the finished link back. The companion copy lets Java code set only the
 * error.
 */
package search

import base.BaseViewModel
import flow.MutableValueFlow
import navigation.ResultBus
import navigation.ResultTarget
import runtime.pick
import text.UiText

/** The "add link" form: the link's title, description, URL and image, and the error shown. */
data class SearchState(
    @JvmField val title: String = "",
    @JvmField val description: String = "",
    @JvmField val url: String = "",
    @JvmField val imageUrl: String? = null,
    val error: UiText? = null,
) {
    /**
     * Positions 0 to 5 are taken, but only the error at 5 is read. With bit 5 set (mask 32) the
     * old error stays; with it clear, the error argument replaces it.
     */
    companion object {
        /** The Java handlers' copy: the error at position 5. */
        @JvmStatic
        fun copy(old: SearchState, a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, error: Any?, a6: Boolean, mask: Int) =
            old.copy(error = pick(mask, 5, error, old.error))
    }
}

/** Where the link goes once made: the result target that asked for it. */
class SearchArgs(@JvmField val resultTarget: ResultTarget?)

/** Makes a link for the screen that asked for one, and hands it back on the result bus. */
class SearchViewModel(@JvmField val args: SearchArgs, @JvmField val resultBus: ResultBus) : BaseViewModel() {
    @JvmField
    val mutableState = MutableValueFlow(SearchState())
}
