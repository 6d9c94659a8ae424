/*
 * Reads and writes OPDS 2 JSON. OpdsParser turns a feed or a publication manifest into Feed,
 * Publication, Metadata and Link values, leaving absent optional fields null. OpdsWriter turns a
 * Feed back into JSON under the same keys the parser reads.
 */
package opds

import i18n.LanguageTag
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import runtime.pick

/** An OPDS 2 link. */
data class Link(
    @JvmField val href: String?,
    @JvmField val type: String? = null,
    @JvmField val rels: List<String>? = null,
    @JvmField val title: String? = null,
) {
    /**
     * The effect runner's form, the mask first: href, type, title and rels are kept as given (the
     * self and image links it builds are typed and related as its comments say).
     */
    constructor(mask: Int, href: String?, type: String?, title: Any?, rels: List<String>?) : this(href, type, rels, title as String?)

    /** The rels under the name the Kotlin action runner reads. */
    val rel get() = rels

    /**
     * Only href can change through copy; type, rels and title always come from old.
     */
    companion object {
        /** The Java handlers' copy: 4 arguments over 15 property positions, href at position 0. */
        @JvmStatic
        fun copy(old: Link, href: String?, a1: Any?, a2: Any?, a3: Any?, mask: Int) =
            old.copy(href = pick(mask, 0, href, old.href))
    }
}

/**
 * name is set from title at construction, so it always holds the same text, copies included.
 */
data class Metadata(
    @JvmField val title: String,
    @JvmField val identifier: String? = null,
    @JvmField val language: LanguageTag? = null,
) {
    /** The title, under the name the feed editor reads. */
    @JvmField
    val name: CharSequence = title
}

data class Publication(@JvmField val metadata: Metadata, @JvmField val links: List<Link>)

/** A group of publications within a feed, such as a playlist section. */
data class Section(@JvmField val publications: List<Publication>?)

/** An OPDS 2 feed; its [groups] are the sections of a playlist. */
open class Feed @JvmOverloads constructor(
    @JvmField val metadata: Metadata,
    @JvmField val links: List<Link>,
    @JvmField val publications: List<Publication> = emptyList(),
    @JvmField val groups: List<Section> = emptyList(),
)

/** The type prefixes of links a web view shows: learning units served as web pages. */
val URL_FORMATS_FOR_OPEN_IN_BROWSER = listOf("text/html", "application/xhtml+xml")

/** Reads an OPDS 2 feed (JSON): its metadata, links and publications. */
object OpdsParser {
    /** Text that is no JSON or no feed fails with an IllegalArgumentException. */
    fun parse(text: String): Feed {
        // JSON that is not an object fails here with IllegalArgumentException from jsonObject.
        val feed = Json.parseToJsonElement(text).jsonObject
        // Missing groups give an empty list. A group without publications becomes a Section with
        // null publications, whereas the feed's own missing list becomes empty.
        val groups = feed["groups"]?.jsonArray.orEmpty().map { Section(it.jsonObject["publications"]?.let(::publications)) }
        return Feed(metadata(feed), links(feed), feed["publications"]?.let(::publications).orEmpty(), groups)
    }

    /**
     * Each element must be an object with metadata, or parsing fails.
     */
    private fun publications(array: JsonElement) = array.jsonArray.map { Publication(metadata(it.jsonObject), links(it.jsonObject)) }

    /** Reads an OPDS 2 publication manifest: its metadata and links. */
    fun parsePublication(text: String): Publication {
        val publication = Json.parseToJsonElement(text).jsonObject
        return Publication(metadata(publication), links(publication))
    }

    private fun metadata(owner: JsonObject): Metadata {
        // Metadata is the one required part: without it the whole feed or publication fails.
        val metadata = owner["metadata"]?.jsonObject ?: throw IllegalArgumentException("No metadata")
        // A missing title becomes empty text; identifier and language stay null when absent.
        return Metadata(metadata.text("title").orEmpty(), metadata.text("identifier"), metadata.text("language")?.let(::LanguageTag))
    }

    /**
     * A missing links array gives no links; each element must be an object.
     */
    private fun links(owner: JsonObject) = owner["links"]?.jsonArray.orEmpty().map {
        val link = it.jsonObject
        // OPDS allows rel as one string or as an array, and both become a list: rel "self" gives
        // [self]. Anything else gives null.
        val rels = when (val rel = link["rel"]) {
            is JsonArray -> rel.map { r -> r.jsonPrimitive.content }
            is JsonPrimitive -> listOf(rel.content)
            else -> null
        }
        Link(link.text("href"), link.text("type"), rels, link.text("title"))
    }

    /**
     * Null for a missing key or a JSON null; a nested object or array fails at jsonPrimitive.
     */
    private fun JsonObject.text(name: String) = get(name)?.jsonPrimitive?.contentOrNull
}

/** Writes the opds model as OPDS 2 JSON, the form [OpdsParser] reads. */
object OpdsWriter {
    /**
     * Keys are written in the order metadata, links, publications; publications is always written,
     * even when empty.
     */
    fun write(feed: Feed): String = buildJsonObject {
        metadata(feed.metadata)
        links(feed.links)
        putJsonArray("publications") {
            feed.publications.forEach { addJsonObject { metadata(it.metadata); links(it.links) } }
        }
    }.toString()

    private fun JsonObjectBuilder.metadata(metadata: Metadata) = putJsonObject("metadata") {
        put("title", metadata.title)
        // Absent optional fields are left out rather than written as null, so the parser reads
        // them back as null.
        metadata.identifier?.let { put("identifier", it) }
        metadata.language?.let { put("language", it.tag) }
    }

    private fun JsonObjectBuilder.links(links: List<Link>) = putJsonArray("links") {
        links.forEach { link ->
            addJsonObject {
                // href is always written, as JSON null when the link has none.
                put("href", link.href)
                link.type?.let { put("type", it) }
                // rel is always written as an array, even for one value, which the parser also
                // accepts.
                link.rels?.let { rels -> putJsonArray("rel") { rels.forEach { add(it) } } }
                link.title?.let { put("title", it) }
            }
        }
    }
}
