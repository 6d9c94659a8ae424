package nk

import items.ResourceItem

/** resources.StringResource under the name StringEntriesPartOne/PartTwo use. */
class StringResource(key: String, items: Set<ResourceItem>) : resources.StringResource(key, items)
