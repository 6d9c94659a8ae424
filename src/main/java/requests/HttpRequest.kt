package requests

import java.net.URL
import payload.BatchRequest

/** An upload: where to, its body, and the API key to send with it, if any. */
class HttpRequest(val url: URL, val body: BatchRequest, val apiKey: String? = null)
