/*
 * Holds the app bar's search state within the app-wide UI state; the companion lets Java handlers
 * make a changed copy.
 */
package appstate

import functions.OneArgFunction
import runtime.pick

/** The app bar's search: whether it shows, its text and what a change of text calls. */
data class SearchUiState(
    @JvmField val visible: Boolean = false,
    @JvmField val text: String = "",
    @JvmField val onSearchTextChanged: OneArgFunction? = null,
)

/** The app-wide UI state around the screens. */
data class AppUiState(@JvmField val searchState: SearchUiState = SearchUiState()) {
    /**
     * Only the search state can change, and the other thirteen arguments are ignored. pick uses
     * mask and position 12 to decide whether the given search state or the old one is kept.
     */
    companion object {
        /** The Java handlers' copy: 14 arguments over 16 positions; the search state (argument 10) at 12. */
        @JvmStatic
        fun copy(
            old: AppUiState, a0: Any?, a1: Any?, a2: Any?, a3: Boolean, a4: Boolean, a5: Any?, a6: Boolean, a7: Any?,
            a8: Any?, a9: Any?, searchState: SearchUiState?, a11: Any?, a12: Any?, a13: Any?, mask: Int,
        ) = old.copy(searchState = pick(mask, 12, searchState, old.searchState))
    }
}
