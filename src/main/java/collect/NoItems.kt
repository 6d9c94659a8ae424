/*
 * An empty read-only list; every get throws IndexOutOfBoundsException.
 */
package collect

/** The empty list. */
object NoItems : AbstractList<Nothing>() {
    override val size get() = 0

    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list has no element at index $index")
}
