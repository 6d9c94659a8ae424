/*
 * A test HTTP server on a free local port. Every request's raw query is passed to respond, and its
 * text is sent back with the fixed status. Each query and its UTF-8 body are logged in order under
 * a lock on queries.
 */
package testing

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** An HTTP server on 127.0.0.1 that answers every request by its query, and records the queries asked. */
class LocalServer(private val status: Int = 200, private val respond: (String?) -> String) : AutoCloseable {
    @JvmOverloads
    constructor(body: String, status: Int = 200) : this(status, { body })

    val queries = mutableListOf<String?>()

    /** The bodies of the requests, as UTF-8 text. */
    val bodies = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val query = exchange.requestURI.rawQuery
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(queries) { queries += query; bodies += body }
            val bytes = respond(query).toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // A cached pool gives each request its own thread, so a response that blocks does not hold
        // up the others.
        executor = java.util.concurrent.Executors.newCachedThreadPool()
        start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    override fun close() = server.stop(0)
}
