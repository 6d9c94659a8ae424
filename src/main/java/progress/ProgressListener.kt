/*
 * Callbacks of a paging control: scroll offset as a page plus a fraction, the scroll state, and
 * the selected page.
 */
package progress

/** Hears a pager-like control: scrolling at a page with its fraction, its scroll state, the page selected. */
interface ProgressListener {
    fun onProgress(index: Int, fraction: Float)

    fun onStateChanged(state: Int)

    fun onPositionChanged(position: Int)
}
