/*
 * Builds the set holding a resource's single file range; create and of give equal results.
 */
package items

/** Builds a resource's items: the one range of the data file that holds it. */
open class ResourceItems {
    companion object {
        @JvmStatic
        fun of(path: String, offset: Long, size: Long) = setOf(ResourceItem(path, offset, size))

        @JvmStatic
        fun create(path: String, offset: Long, size: Long) = of(path, offset, size)
    }
}
