package net

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Plain HTTP for the app's data reading and sending. */
object Http {
    /** The body of a GET as UTF-8 text; an answer other than 2xx fails with IOException. */
    @JvmStatic
    fun getText(url: String) = exchange(url, null, null)

    /** POSTs [body] as [contentType] and gives the answer's body; an answer other than 2xx fails with IOException. */
    @JvmStatic
    fun postText(url: String, contentType: String, body: String) = exchange(url, contentType, body)

    private fun exchange(url: String, contentType: String?, body: String?): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", contentType)
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code from $url")
            return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }
}
