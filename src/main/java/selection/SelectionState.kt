package selection

/** The items selected within a group, by uid. */
data class SelectionState(@JvmField val uids: Set<String>)
