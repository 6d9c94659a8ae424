/*
 * Serialises a ResultRequest to JSON text with kotlinx serialization.
 */
package helpers

import kotlinx.serialization.json.Json
import navigation.ResultRequest

object Json {
    /** The request as kotlinx JSON, to carry inside the route of the screen it opens. */
    @JvmStatic
    fun encode(request: ResultRequest) = Json.encodeToString(request)
}
