package web

import net.WebUrl

/** A URL under the name the playlist handlers use; [text] is its text. */
class Address(@JvmField val text: String) : WebUrl(text)
