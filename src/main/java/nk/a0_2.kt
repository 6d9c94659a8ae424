package nk

import items.ResourceItem

/** resources.StringResource under its shrunk name; StringKeys casts these to resource.StringResource. */
class a0_2(key: String, items: Set<ResourceItem>) : resource.StringResource(key, items)
