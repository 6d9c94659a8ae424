/*
 * Labels a feed with its publication count: 1 gives "(1 publication)", 3 gives "(3 publications)".
 */
package util

import feeds.FeedSummary

object SummaryFormatter {
    /** "<title> (<n> publications)", or null for a feed without a title. */
    @JvmStatic
    fun format(summary: FeedSummary) = summary.title?.let {
        "$it (${summary.publicationCount} publication${if (summary.publicationCount == 1) "" else "s"})"
    }
}
