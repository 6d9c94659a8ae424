package items

/** A resource's text: size bytes at offset in the class-path file at path. */
data class ResourceItem(val path: String, val offset: Long, val size: Long)
