/*
 * Defines a playlist and its metadata. Each has a static copy for Java callers that lets pick
 * choose, by the mask, between each new value and the old one.
 */
package feed

import opds.Section
import runtime.pick

/** A playlist's title and description. */
data class PlaylistMetadata(@JvmField val title: String, @JvmField val description: String? = null) {
    /**
     * Only the title and the description can change through this copy.
     */
    companion object {
        /** The Java handlers' copy: 4 arguments over 9 positions; the title at 2, the description at 5. */
        @JvmStatic
        fun copy(old: PlaylistMetadata, a0: Any?, title: String?, a2: Any?, description: String?, mask: Int) =
            old.copy(title = pick(mask, 2, title, old.title), description = pick(mask, 5, description, old.description))
    }
}

/** A playlist: its metadata and its sections of publications. */
data class Playlist(@JvmField val metadata: PlaylistMetadata, @JvmField val sections: List<Section> = emptyList()) {
    /**
     * Only the metadata and the sections can change through this copy.
     */
    companion object {
        /** The Java handlers' copy: 5 arguments over 7 positions; the metadata at 0, the sections at 5. */
        @JvmStatic
        fun copy(old: Playlist, metadata: PlaylistMetadata?, a1: Any?, a2: Any?, a3: Any?, sections: List<*>?, mask: Int) =
            old.copy(metadata = pick(mask, 0, metadata, old.metadata), sections = pick(mask, 5, sections, old.sections))
    }
}
