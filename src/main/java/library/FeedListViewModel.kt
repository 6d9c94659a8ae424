/*
 * Holds which feeds the list shows in a MutableValueFlow, starting at ALL. The companion copy lets
 * Java callers rebuild the state, with pick choosing the filter by position 1 in mask.
 */
package library

import base.BaseViewModel
import flow.MutableValueFlow
import navigation.FeedScreen
import runtime.pick

/** Which feeds the list shows. */
enum class FeedFilter { ALL, PLAYLISTS }

data class FeedListState(@JvmField val filter: FeedFilter = FeedFilter.ALL) {
    companion object {
        /** The Java handlers' copy: the filter at position 1. */
        @JvmStatic
        fun copy(old: FeedListState, a0: Any?, filter: FeedFilter?, a2: Boolean, a3: Any?, a4: Any?, a5: Boolean, mask: Int) =
            FeedListState(pick(mask, 1, filter, old.filter))
    }
}

/** The list of feeds on [screen], which may have been opened to pick a playlist. */
class FeedListViewModel(@JvmField val screen: FeedScreen) : BaseViewModel() {
    /**
     * One state value per screen, replaced whole whenever the filter changes.
     */
    @JvmField
    val state = MutableValueFlow(FeedListState())
}
