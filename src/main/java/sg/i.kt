package sg

/** The item builder under its shrunk name. */
object i {
    @JvmStatic
    fun t(path: String, offset: Long, size: Long) = items.ResourceItems.of(path, offset, size)
}
