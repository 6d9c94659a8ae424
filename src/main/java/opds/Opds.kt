package opds

import i18n.LanguageTag
import runtime.pick

/** An OPDS 2 link. */
data class Link(
    @JvmField val href: String?,
    @JvmField val type: String? = null,
    @JvmField val rels: List<String>? = null,
    @JvmField val title: String? = null,
) {
    companion object {
        /** The Java handlers' copy: 4 arguments over 15 property positions, href at position 0. */
        @JvmStatic
        fun copy(old: Link, href: String?, a1: Any?, a2: Any?, a3: Any?, mask: Int) =
            old.copy(href = pick(mask, 0, href, old.href))
    }
}

data class Metadata(
    @JvmField val title: String,
    @JvmField val identifier: String? = null,
    @JvmField val language: LanguageTag? = null,
)

data class Publication(@JvmField val metadata: Metadata, @JvmField val links: List<Link>)

/** A group of publications within a feed, such as a playlist section. */
data class Section(@JvmField val publications: List<Publication>?)

open class Feed(@JvmField val metadata: Metadata, @JvmField val links: List<Link>)
