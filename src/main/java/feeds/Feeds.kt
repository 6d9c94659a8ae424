package feeds

import opds.Link

/** A title as a feed document carries it. */
data class TextValue(val text: String)

/** A feed document's metadata: its title and, when there is one, its summary. */
data class FeedMetadata(val title: TextValue, val summary: String?) {
    /** The Java form: the title and the summary are kept whatever the mask says; the rest take their defaults. */
    constructor(
        a0: Any?, title: TextValue, a2: Any?, a3: Any?, a4: Any?, a5: Any?, summary: String?, a7: Any?, a8: Any?, mask: Int,
    ) : this(title, summary)
}

/** A feed or publication document: its metadata, its links and its images, if any. */
data class FeedDocument(val metadata: FeedMetadata, val links: List<Link>, val images: List<Link>?) {
    /** The Java form: the last three take their defaults. */
    constructor(metadata: FeedMetadata, links: List<Link>, images: List<Link>?, a3: Any?, a4: Any?, a5: Any?) :
        this(metadata, links, images)
}

/** What a school's feed holds, in short. */
data class FeedSummary(val title: String?, val publicationCount: Int)
