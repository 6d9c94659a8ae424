/*
 * Queries a school directory over HTTP and turns its JSON answer into school entries.
 */
package directory

import io.ktor.http.URLBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.Http
import net.WebUrl

/** A school directory server. */
object SchoolDirectory {
    /**
     * Asks the directory at [url] for the schools matching [query]: a JSON array of
     * {"name": ..., "url": ...}. A failed request throws IOException; an answer of another shape,
     * IllegalArgumentException. Blocking: call it off the main thread.
     */
    fun search(url: WebUrl, query: String): List<SchoolEntry> {
        // URLBuilder encodes the query and keeps any parameters already in the URL.
        val request = URLBuilder(url.urlString).apply { parameters.append("q", query) }.buildString()
        // A missing name becomes an empty string, and a missing or JSON null url becomes null. An
        // element that is not an object throws.
        return Json.parseToJsonElement(Http.getText(request)).jsonArray.map { element ->
            val school = element.jsonObject
            SchoolEntry(
                school["name"]?.jsonPrimitive?.content.orEmpty(),
                school["url"]?.jsonPrimitive?.contentOrNull?.let { WebUrl(it) },
            )
        }
    }
}
