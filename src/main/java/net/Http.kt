/*
 * A thin HttpURLConnection wrapper. Every call opens a connection, lets the caller's block set it
 * up, reads the whole body as UTF-8, and disconnects even on failure. getTexts parses that body as
 * a JSON array of strings; post writes a request body first.
 */
package net

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/** Plain HTTP for the app's data reading and sending. */
object Http {
    /** The body of a GET as UTF-8 text; an answer other than 2xx fails with IOException. */
    @JvmStatic
    fun getText(url: String): String = request(url) {}

    /** A GET answered with a JSON array of texts; an answer of another shape fails with IllegalArgumentException. */
    @JvmStatic
    fun getTexts(url: String) = Json.parseToJsonElement(getText(url)).jsonArray.map { it.jsonPrimitive.content }

    /** POSTs [body] as [contentType] and answers like [getText]. */
    @JvmStatic
    fun post(url: String, body: String, contentType: String): String = request(url) {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", contentType)
        // toByteArray encodes the body as UTF-8; use closes the stream once it is written.
        outputStream.use { it.write(body.toByteArray()) }
    }

    private fun request(url: String, send: HttpURLConnection.() -> Unit): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.send()
            val code = connection.responseCode
            // Reading responseCode sends the request; a 404, for example, becomes an IOException
            // naming the code and the URL.
            if (code !in 200..299) throw IOException("HTTP $code from $url")
            return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }
}
