/*
 * Holds the feed editor's state: the feed, whether it has been saved, and an error to show.
 * FeedEditorViewModel keeps a writable flow and a read-only wrapper over it.
 */
package feededitor

import androidx.lifecycle.ViewModel
import flow.MutableValueFlow
import flow.ReadOnlyState
import net.WebUrl
import opds.Feed
import runtime.pick
import text.UiText

/** The feed being edited, whether it has been saved, and the error shown. */
data class FeedEditorState(@JvmField val feed: Feed? = null, val saved: Boolean = false, @JvmField val error: UiText? = null) {
    /**
     * Only the error can change through this copy.
     */
    companion object {
        /** The Java handlers' copy: the error at position 2. */
        @JvmStatic
        fun copy(old: FeedEditorState, a0: Any?, a1: Boolean, error: Any?, a3: Any?, a4: Any?, mask: Int) =
            old.copy(error = pick(mask, 2, error, old.error))
    }
}

/** Edits a feed, which is saved by sending it to the server's [saveUrl]. */
class FeedEditorViewModel(@JvmField val saveUrl: WebUrl) : ViewModel() {
    @JvmField
    val mutableState = MutableValueFlow(FeedEditorState())

    @JvmField
    val state = ReadOnlyState(mutableState)
}
