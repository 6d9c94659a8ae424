/*
 * Resolves a possibly relative href against a base WebUrl into a new WebUrl.
 */
package helpers

import net.WebUrl

object UrlResolver {
    @JvmStatic
    fun resolve(href: String, base: WebUrl) = WebUrl(base.resolveText(href))
}
