package units

import opds.Publication

/** A learning unit: its URL, its publication when read, and the page it was opened from. */
data class LearningUnitRef(val url: String, val publication: Publication?, val refererUrl: String?)
