/*
 * Absolute URL text with value equality. resolveText escapes spaces as %20 before resolving,
 * because URI rejects raw spaces. A base ending in /a/b with the href "c d" gives a URL ending in
 * /a/c%20d.
 */
package net

import java.net.URI

/** An absolute URL, kept as its text. */
open class WebUrl(@JvmField val urlString: String) {

    /** The href resolved against this URL, as a browser resolves a link. */
    fun resolveText(href: String): String = URI(urlString).resolve(href.replace(" ", "%20")).toString()

    override fun equals(other: Any?) = other is WebUrl && other.urlString == urlString

    override fun hashCode() = urlString.hashCode()

    override fun toString() = urlString
}
