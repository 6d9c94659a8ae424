/*
 * A single-method interface, so a lambda can serve as a scroll handle.
 */
package scrolling

/** Scrolls content by a distance and answers how much of it was taken. */
fun interface ScrollHandle {
    fun scrollBy(delta: Float): Float
}
