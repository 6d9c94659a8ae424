/*
 * Wraps a kotlinx Json so Java code can encode with an explicit serializer; DEFAULT uses kotlinx's
 * default Json configuration.
 */
package json

import kotlinx.serialization.json.Json
import serial.Serializer

/** kotlinx JSON as the Java handlers call it. */
open class JsonFormat(private val json: Json) {
    fun encode(serializer: Serializer<Any?>, value: Any?): String = json.encodeToString(serializer, value)

    companion object {
        @JvmField
        val DEFAULT = JsonFormat(Json)
    }
}
