/*
 * Wraps the feed's self link URL from helpers.FeedLinks in a WebAddress, keeping null.
 */
package util

import opds.Feed
import web.WebAddress

object FeedLinks {
    /** The URL of the feed's rel="self" link, or null when it has none. */
    @JvmStatic
    fun selfUrl(feed: Feed) = helpers.FeedLinks.selfUrl(feed)?.let { WebAddress(it.urlString) }
}
