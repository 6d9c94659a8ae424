package core

import java.net.URL

/** How an upload ended: the HTTP status, where a redirect points (301, 302, 307), and the wait the server asks for before the next. */
data class SendResponse(val code: Int, val redirect: URL?, val waitMillis: Long)
