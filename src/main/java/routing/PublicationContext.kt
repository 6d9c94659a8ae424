package routing

import net.WebUrl
import opds.Publication

/** A publication with its own URL and the feed it was reached from. */
data class PublicationContext(val publicationUrl: WebUrl, val publication: Publication, val sourceFeedUrl: WebUrl)
