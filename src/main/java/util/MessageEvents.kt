/*
 * Wraps a string resource as the UiText a message event shows.
 */
package util

import app.strings.StringResource
import text.UiText

object MessageEvents {
    /** The message to show for [resource]. */
    @JvmStatic
    fun of(resource: StringResource) = UiText(resource)
}
