/*
 * Annotation data. MarkupDocument lists a publication's highlight notes. MarkupRequest asks the
 * editor to write one note and is serialized through the generated serializer.
 */
package markup

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable
import runtime.pick
import serial.Serializer

/** One annotation of a publication: a highlight with its note. */
data class MarkupItem(@JvmField val id: Int, @JvmField val note: String)

/**
 * A publication's annotations, in list order.
 */
data class MarkupDocument(@JvmField val items: List<MarkupItem>) {
    companion object {
        /** The Java handlers' copy: items at position 3. */
        @JvmStatic
        fun copy(old: MarkupDocument, a0: Any?, a1: Any?, a2: Any?, items: List<MarkupItem>?, mask: Int) =
            MarkupDocument(pick(mask, 3, items, old.items))
    }
}

/** Asks the annotation editor to write the note of one highlight. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = MarkupRequestSerializer::class)
data class MarkupRequest(val requestId: Int, val highlightId: Int) {
    /** The Java form, with the remaining parameters defaulted. */
    constructor(requestId: Int, highlightId: Int, mask: Int) : this(requestId, highlightId)
}

/**
 * Every KSerializer member is delegated to the generated serializer that KeepGeneratedSerializer
 * keeps, so requestId and highlightId are encoded as the plugin would encode them.
 */
@OptIn(ExperimentalSerializationApi::class)
object MarkupRequestSerializer : Serializer<MarkupRequest>, KSerializer<MarkupRequest> by MarkupRequest.generatedSerializer()
