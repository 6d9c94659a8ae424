package options

/** A way to list the browsed feed (such as a facet), at [href] relative to the feed. */
data class ListOption(@JvmField val title: String, @JvmField val href: String)
