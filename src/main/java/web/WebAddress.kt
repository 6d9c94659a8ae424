package web

import net.WebUrl

/** A URL under the name the effect runner and text slots use; [url] is its text. */
class WebAddress(@JvmField val url: String) : WebUrl(url)
