/*
 * Turns a string resource into its text. It opens the first item's data file through the class
 * loader, cuts out that item's byte range and Base64-decodes the part after the second bar.
 */
package resources

import app.strings.StringResource
import composition.RenderScope
import java.util.Base64

/** Reads the text of a string resource from its data file on the class path. */
object ResourceStrings {
    /** The text shown for [resource] in a composition. */
    @JvmStatic
    fun resolve(resource: StringResource, scope: RenderScope, changed: Int) = text(resource)

    /** The resource's line, `string|<key>|<base64 of the UTF-8 text>`, decoded. */
    @JvmStatic
    fun text(resource: StringResource): String {
        // Only the first item is read; an empty item set makes first() throw
        // NoSuchElementException.
        val item = resource.items.first()
        val stream = ResourceStrings::class.java.classLoader.getResourceAsStream(item.path)
            ?: throw IllegalStateException("No resource file " + item.path)
        // The whole file is read into memory, and the item's offset and size then pick out this
        // resource's line from it.
        val line = String(stream.use { it.readBytes() }, item.offset.toInt(), item.size.toInt(), Charsets.UTF_8)
        // The inner indexOf starts the outer search one past the first bar, so the cut begins
        // after the second bar; with no second bar, indexOf gives -1 and the whole line is
        // decoded.
        return String(Base64.getDecoder().decode(line.substring(line.indexOf('|', line.indexOf('|') + 1) + 1).trim()), Charsets.UTF_8)
    }
}
