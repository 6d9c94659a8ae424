package resource

import items.ResourceItem

/** resources.StringResource under the name StringEntriesA/B and StringKeys use. */
open class StringResource(key: String, items: Set<ResourceItem>) : resources.StringResource(key, items)
