/*
 * Describes one string entry: its key and the items that locate it.
 */
package app.strings

import items.ResourceItem

/** A string of the strings data file: its "string:" key and where its line lies. */
interface StringResource {
    val key: String
    val items: Set<ResourceItem>
}
