package playlistedit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import feed.Playlist
import flow.EventFlow
import flow.MutableValueFlow
import kotlinx.coroutines.flow.update
import navigation.PlaylistEditRoute
import opds.Section
import runtime.pick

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

/** Edits the playlist of [destinationKey]; each store is also reached under its Kotlin name. */
class PlaylistEditViewModel(@JvmField val savedState: SavedStateHandle, @JvmField val destinationKey: PlaylistEditRoute) : ViewModel() {
    @JvmField
    val uiState = MutableValueFlow(PlaylistEditUiState())

    @JvmField
    val navCommands = EventFlow<Any>()

    val _uiState get() = uiState
    val savedStateHandle get() = savedState
    val navCommandFlow get() = navCommands
    val route get() = destinationKey

    /** Moves the item [fromItem] of section [fromSection] to the end of section [toSection]. */
    fun moveItem(fromSection: Int, fromItem: Int, toSection: Int) = uiState.update { state ->
        val playlist = state.playlist ?: return@update state
        val sections = playlist.sections.toMutableList()
        val from = sections[fromSection].publications.orEmpty().toMutableList()
        val item = from.removeAt(fromItem)
        sections[fromSection] = Section(from)
        sections[toSection] = Section(sections[toSection].publications.orEmpty() + item)
        state.copy(playlist = playlist.copy(sections = sections))
    }
}
