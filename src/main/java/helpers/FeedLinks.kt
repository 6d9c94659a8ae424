/*
 * Finds a feed's own URL: only the first link whose rels include "self" counts, so a null href
 * there gives null.
 */
package helpers

import net.WebUrl
import opds.Feed

object FeedLinks {
    /** The URL of the feed's rel="self" link, or null when it has none. */
    @JvmStatic
    fun selfUrl(feed: Feed): WebUrl? =
        feed.links.firstOrNull { it.rels?.contains("self") == true }?.href?.let { WebUrl(it) }
}
