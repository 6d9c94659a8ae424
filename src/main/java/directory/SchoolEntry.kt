package directory

import net.WebUrl

/** A school as the directory lists it; a school without a URL of its own has none. */
data class SchoolEntry(@JvmField val name: String, @JvmField val url: WebUrl?)
