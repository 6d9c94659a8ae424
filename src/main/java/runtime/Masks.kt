package runtime

/**
 * For the Java copy(old, ..., mask) forms of the app's data classes: a set bit at [position] keeps
 * the old value, a clear bit takes the argument.
 */
@Suppress("UNCHECKED_CAST")
fun <T> pick(mask: Int, position: Int, argument: Any?, old: T): T =
    if (mask and (1 shl position) != 0) old else argument as T
