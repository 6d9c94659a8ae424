/*
 * Holds the document of a publication being read, starting from an empty MarkupDocument, and the
 * counter for annotation requests.
 */
package reader

import base.BaseViewModel
import flow.MutableValueFlow
import kotlinx.coroutines.flow.update
import markup.MarkupDocument
import runtime.pick

data class PublicationState(@JvmField val document: MarkupDocument) {
    /**
     * Arguments a1 and a2 are ignored, because PublicationState has no other property.
     */
    companion object {
        /** The Java handlers' copy: the document at position 0. */
        @JvmStatic
        fun copy(old: PublicationState, document: MarkupDocument?, a1: Any?, a2: Any?, mask: Int) =
            PublicationState(pick(mask, 0, document, old.document))
    }
}

/** A publication being read, with its annotations. */
class PublicationViewModel : BaseViewModel() {
    @JvmField
    val state = MutableValueFlow(PublicationState(MarkupDocument(emptyList())))

    /** The number the next annotation request takes. */
    @JvmField
    var nextRequestId = 1

    /**
     * Replaces only the document; nextRequestId is left as it is.
     */
    fun updateDocument(document: MarkupDocument) = state.update { it.copy(document = document) }
}
