/*
 * Destinations around learning units: OPDS views, unit detail and editing, link browsing and
 * entry, and text sharing. The browse and enter-link screens take their ResultRequest as JSON
 * text. ResultDest is another name for ResultRequest.
 */
package navigation

import units.LearningUnitRef

/** A screen that shows the OPDS data at [baseUrl], opened from the page at [refererUrl]. */
data class OpdsRoute(val baseUrl: String, val refererUrl: String? = null)

/** A learning unit's detail screen; no unit for a new one. */
data class LearningUnitDetail(val unit: LearningUnitRef?)

/** Edits the learning unit [unit] of a playlist, saved as [uid] (null: not saved yet). */
data class EditLearningUnit(val uid: String?, val unit: LearningUnitRef) {
    companion object {
        /**
         * A plain factory, reached as EditLearningUnit.create from Kotlin or through Companion
         * from Java.
         */
        fun create(uid: String?, unit: LearningUnitRef) = EditLearningUnit(uid, unit)
    }
}

/** Browses links for a learning unit, handed back as asked by the JSON of a [ResultRequest]. */
data class BrowseLinksDestination(val resultRequest: String)

/** Takes a link typed or pasted, handed back as asked by the JSON of a [ResultRequest]. */
data class EnterLinkDestination(val resultRequest: String)

/** Shares [text] through the system's share sheet. */
data class ShareText(val text: String)

typealias ResultDest = ResultRequest
