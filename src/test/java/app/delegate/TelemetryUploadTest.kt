/*
 * Drives CctBackend through DelegatingAdapter against a loopback HttpServer. The server's handler
 * records every exchange and its gunzipped request body, then answers according to the request
 * path. JUnit builds a new test instance per test, so each test gets its own server from the
 * initializer, and @After stops it. The seen and bodies lists therefore hold only that test's
 * exchanges, in call order. Assertions compare the returned SendResponse with the method, headers,
 * JSON body and status the server observed.
 */
package app.delegate

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import core.SendResponse
import java.net.*
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import jsonenc.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payload.*
import requests.HttpRequest
import transport.CctBackend

@RunWith(RobolectricTestRunner::class)
class TelemetryUploadTest {
    private val loopback = InetAddress.getLoopbackAddress()
    /**
     * Port 0 lets the system pick a free port; url() reads it back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(loopback, 0), 0)
    private val seen = mutableListOf<HttpExchange>()
    private val bodies = mutableListOf<String>()
    private val batch = BatchRequest(7, listOf(LogEvent(1, byteArrayOf(1, 2))))

    init {
        server.createContext("/") { exchange ->
            seen += exchange
            // The request body is gunzipped before it is stored, so the upload must compress what
            // it sends.
            bodies += GZIPInputStream(exchange.requestBody).reader().readText()
            when (exchange.requestURI.path) {
                "/gzip" -> {
                    exchange.responseHeaders.add("Content-Encoding", "gzip")
                    // A length of 0 makes HttpServer stream the body chunked, since the gzipped
                    // size is not known up front. The wait arrives as the JSON string "1234" and
                    // is expected back as the number 1234.
                    exchange.sendResponseHeaders(200, 0)
                    GZIPOutputStream(exchange.responseBody).use { it.write("""{"nextRequestWaitMillis":"1234"}""".toByteArray()) }
                }
                "/plain" -> exchange.respond(200, """{"other":[1],"nextRequestWaitMillis":5}""")
                "/moved" -> exchange.apply { responseHeaders.add("Location", url("/gzip").toString()) }.respond(302, "")
                else -> exchange.respond(404, "missing")
            }
        }
        server.start()
    }

    private fun HttpExchange.respond(code: Int, body: String) {
        // A length of -1 means no response body, which the empty 302 answer relies on.
        sendResponseHeaders(code, if (body.isEmpty()) -1 else body.length.toLong())
        responseBody.use { it.write(body.toByteArray()) }
    }

    private fun url(path: String, port: Int = server.address.port) = URL("http", loopback.hostAddress, port, path)

    @After
    fun stop() = server.stop(0)

    @Test
    fun uploadPostsGzipJsonAndMapsTheAnswer() {
        val upload = DelegatingAdapter(CctBackend())
        // A given apiKey must reach the server as the X-Goog-Api-Key header checked below.
        assertEquals(SendResponse(200, null, 1234), upload.send(HttpRequest(url("/gzip"), batch, apiKey = "key-1")))
        val headers = seen[0].requestHeaders
        assertEquals(listOf("POST", "datatransport/2.3.3 android/", "gzip", "application/json", "gzip", "key-1"),
            listOf(seen[0].requestMethod) + listOf("User-Agent", "Content-Encoding", "Content-Type", "Accept-Encoding", "X-Goog-Api-Key").map { headers.getFirst(it) })
        // logSource 7 and eventTimeMs 1 pass through as numbers, while the two event bytes are
        // written as a Base64 text field.
        assertEquals("""{"logSource":7,"logEvent":[{"eventTimeMs":1,"sourceExtension":"AQI="}]}""", bodies[0])

        // The unknown key "other" is skipped, and a plain numeric wait is read as it stands.
        assertEquals(SendResponse(200, null, 5), upload.send(HttpRequest(url("/plain"), batch)))
        assertNull(seen[1].requestHeaders.getFirst("X-Goog-Api-Key"))
        // A redirect comes back with its Location parsed into a URL and a zero wait.
        assertEquals(SendResponse(302, url("/gzip"), 0), upload.send(HttpRequest(url("/moved"), batch)))
        assertEquals(SendResponse(404, null, 0), upload.send(HttpRequest(url("/gone"), batch)))
        // Four exchanges for four sends shows the 302 was handed to the caller rather than
        // followed to /gzip.
        assertEquals(4, seen.size)
    }

    @Test
    fun refusedConnectionGives500AndAnEncodingFailure400() {
        // Closing the socket frees the port, so the connection is refused and the adapter maps
        // that to 500.
        val closed = ServerSocket(0, 1, loopback).use { it.localPort }
        assertEquals(SendResponse(500, null, 0), DelegatingAdapter(CctBackend()).send(HttpRequest(url("/", closed), batch)))
        // Keeping only the BatchRequest encoder leaves LogEvent without one, so encoding fails and
        // the adapter answers 400.
        val batchOnly = EncoderSettings(BatchRequest.ENCODING.objectEncoders.filterKeys { it == BatchRequest::class.java })
        val unencodable = DelegatingAdapter(CctBackend(dataEncoder = DataEncoder(batchOnly)))
        assertEquals(SendResponse(400, null, 0), unencodable.send(HttpRequest(url("/gzip"), batch)))
    }
}
