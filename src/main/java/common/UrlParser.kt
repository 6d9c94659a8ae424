/*
 * Wraps ktor's parsed and re-serialized form of the text in a WebUrl.
 */
package common

import io.ktor.http.Url
import net.WebUrl

object UrlParser {
    /** Parses an absolute URL; text that is no URL fails with ktor's URLParserException. */
    @JvmStatic
    fun parse(text: String) = WebUrl(Url(text).toString())
}
