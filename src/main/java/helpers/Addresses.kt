/*
 * Converts URL text into an Address through UrlParser's urlString.
 */
package helpers

import common.UrlParser
import web.Address

object Addresses {
    /** Parses an absolute URL, as common.UrlParser does. */
    @JvmStatic
    fun parse(text: String) = Address(UrlParser.parse(text).urlString)
}
