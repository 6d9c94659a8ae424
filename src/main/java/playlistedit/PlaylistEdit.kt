/*
 * Edits a playlist held in uiState: the view model loads it from the route's URL, moves items
 * between sections and adds what picker screens send back. The target section index must already
 * be saved in the SavedStateHandle under the picker's pending key. When the picker's result
 * arrives on the ResultBus, takeBack reads and removes that index and appends the item to that
 * section. Every section change goes through editSections, which works on a copy of the list.
 */
package playlistedit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feed.Playlist
import feed.PlaylistMetadata
import flow.EventFlow
import flow.MutableValueFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.PlaylistEditRoute
import navigation.ResultBus
import navigation.ScreenResult
import opds.Publication
import opds.Section
import org.koin.core.context.GlobalContext
import routing.PublicationContext
import runtime.pick
import state.readFeed

/** An item of a playlist, by its section and its place in it. */
data class PlaylistItemRef(@JvmField val sectionIndex: Int, @JvmField val itemIndex: Int)

/** The item being moved to another section. */
data class MovingItem(@JvmField val sectionIndex: Int, @JvmField val itemIndex: Int)

/** The playlist editor: the playlist, its dialogs, the item being moved and the section an item is added to. */
data class PlaylistEditUiState(
    @JvmField val playlist: Playlist? = null,
    @JvmField val showPublishConfirmationDialog: Boolean = false,
    @JvmField val createLearningUnitDialog: Any? = null,
    @JvmField val movingItem: MovingItem? = null,
    @JvmField val addMimeTypeSectionIndex: Int? = null,
) {
    /**
     * Every property goes through pick at its own position, 0 to 4, in constructor order.
     */
    companion object {
        /** The Java handlers' copy, one argument per property. */
        @JvmStatic
        fun copy(
            old: PlaylistEditUiState, playlist: Playlist?, showPublishConfirmationDialog: Boolean,
            createLearningUnitDialog: Any?, movingItem: MovingItem?, addMimeTypeSectionIndex: Int?, mask: Int,
        ) = PlaylistEditUiState(
            pick(mask, 0, playlist, old.playlist),
            pick(mask, 1, showPublishConfirmationDialog, old.showPublishConfirmationDialog),
            pick(mask, 2, createLearningUnitDialog, old.createLearningUnitDialog),
            pick(mask, 3, movingItem, old.movingItem),
            pick(mask, 4, addMimeTypeSectionIndex, old.addMimeTypeSectionIndex),
        )
    }
}

/**
 * Edits the playlist of [destinationKey], loaded from its URL; each store is also reached under its
 * Kotlin name. What the pickers hand back on the app's ResultBus is added to the section saved for it.
 */
class PlaylistEditViewModel(@JvmField val savedState: SavedStateHandle, @JvmField val destinationKey: PlaylistEditRoute) : ViewModel() {
    @JvmField
    val uiState = MutableValueFlow(PlaylistEditUiState())

    @JvmField
    val navCommands = EventFlow<Any>()

    /**
     * These getters return the same objects, so a write through either name is seen through the
     * other.
     */
    val _uiState get() = uiState
    val savedStateHandle get() = savedState
    val navCommandFlow get() = navCommands
    val route get() = destinationKey

    init {
        viewModelScope.launch {
            // The playlist takes the feed's title and groups. If readFeed returns null, no
            // playlist is set and section edits do nothing.
            readFeed(destinationKey.playlistUrl)?.let { feed ->
                uiState.update { it.copy(playlist = Playlist(PlaylistMetadata(feed.metadata.title), feed.groups)) }
            }
        }
        // The ResultBus comes from Koin's global container, and collection runs until
        // viewModelScope is cancelled.
        viewModelScope.launch { GlobalContext.get().get<ResultBus>().events.collect { takeBack(it) } }
    }

    /**
     * A learning unit's link (result_learning_unit) or a playlist's publication (result_playlist) goes
     * to the end of the section saved under its pending key, which is then cleared. A unit is read
     * through the app's reader; one that cannot be read adds nothing.
     */
    private suspend fun takeBack(result: ScreenResult) {
        // Results under any other key are ignored.
        val key = PENDING_KEYS[result.key] ?: return
        // remove both reads and clears the index, so each pending key serves one result, and with
        // no index saved the result is dropped. A result taken before the playlist loads removes
        // the key but adds nothing.
        val sectionIndex = savedState.remove<Int>(key) ?: return
        // Anything other than a PublicationContext is a learning unit's link: its feed is read,
        // and the feed's metadata and links become the publication.
        val publication = when (val picked = result.result) {
            is PublicationContext -> picked.publication
            else -> readFeed(picked as String)?.let { Publication(it.metadata, it.links) } ?: return
        }
        // With index 1 saved, the publication goes after the last item of section 1.
        editSections { it[sectionIndex] = Section(it[sectionIndex].publications.orEmpty() + publication) }
    }

    /** Moves the item [fromItem] of section [fromSection] to the end of section [toSection]. */
    fun moveItem(fromSection: Int, fromItem: Int, toSection: Int) = editSections { sections ->
        val from = sections[fromSection].publications.orEmpty().toMutableList()
        // With sections [a,b] and [c], moveItem(0, 0, 1) gives [b] and [c,a]. When the sections
        // are the same, the item is appended to the already shortened list, so moveItem(0, 0, 0)
        // on [a,b,c] gives [b,c,a].
        val item = from.removeAt(fromItem)
        sections[fromSection] = Section(from)
        sections[toSection] = Section(sections[toSection].publications.orEmpty() + item)
    }

    private fun editSections(edit: (MutableList<Section>) -> Unit) = uiState.update { state ->
        val playlist = state.playlist ?: return@update state
        // edit gets a fresh mutable copy, so the previous state's list is never changed in place;
        // with no playlist the state is returned unchanged.
        state.copy(playlist = playlist.copy(sections = playlist.sections.toMutableList().also(edit)))
    }

    private companion object {
        /** The section index each picker's result key was saved under. */
        val PENDING_KEYS = mapOf(
            "result_learning_unit" to "pending_add_item_section_index",
            "result_playlist" to "pending_add_playlist_section_index",
        )
    }
}
