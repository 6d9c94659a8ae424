/*
 * Gathers the pieces for building headers: an appender interface, ktor's HeadersBuilder under a
 * local name, and percent-encoding through ktor's encodeURLParameter.
 */
package headers

import io.ktor.http.encodeURLParameter

/** Appends names with values, names() being those appended. */
interface HeaderAppender {
    fun append(name: String, value: String)

    fun appendAll(name: String, values: List<String>)

    fun names(): Set<String>
}

/** The header builder: ktor's. */
typealias HeaderValuesBuilder = io.ktor.http.HeadersBuilder

object HeaderEncoding {
    /** Percent-encodes text; spaceToPlus (for values) writes spaces as '+'. */
    fun encode(text: String, spaceToPlus: Boolean) = text.encodeURLParameter(spaceToPlus)
}
