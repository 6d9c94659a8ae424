package resources

import items.ResourceItem

/** The string resource class; every other string resource name is a subclass of it. */
open class StringResource(override val key: String, override val items: Set<ResourceItem>) : app.strings.StringResource
