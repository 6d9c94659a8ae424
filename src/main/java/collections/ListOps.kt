/*
 * Static list helpers for Java callers. getOrNull and firstOrNull give null when the index is out
 * of range or the list is empty, and both conversions copy.
 */
package collections

object ListOps {
    @JvmStatic
    fun getOrNull(index: Int, list: List<Any?>) = list.getOrNull(index)

    @JvmStatic
    fun firstOrNull(list: List<Any?>) = list.firstOrNull()

    @JvmStatic
    fun toMutableList(list: List<Any?>) = ArrayList(list)

    @JvmStatic
    fun toList(list: ArrayList<Any?>) = list.toList()

    /** A new list: the given one with the element appended. */
    @JvmStatic
    fun plus(list: List<Any?>, element: Any?) = list + element
}
