/*
 * Adding an element already present, or removing one that is absent, returns an equal set.
 */
package common

/** Set operations that leave the given set as it is. */
object SetOps {
    @JvmStatic
    fun minus(set: Set<Any?>, element: Any?) = set - element

    @JvmStatic
    fun plus(set: Set<Any?>, element: Any?) = set + element
}
