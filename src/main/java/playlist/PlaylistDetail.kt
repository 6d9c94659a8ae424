/*
 * Shows a playlist feed loaded through EntityDetailViewModel and copies its publications into the
 * user's own playlists. show receives each load state and keeps the last feed that was ready.
 */
package playlist

import detail.EntityDetailViewModel
import feed.Playlist
import feed.PlaylistMetadata
import flow.EventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import navigation.OpdsRoute
import opds.Feed
import opds.Section
import state.DataState
import state.ReadyState
import values.LazyValue

/** The playlist feed once read, its menu, and the copy dialog with the name typed in it. */
data class PlaylistDetailUiState(
    val playlistFeed: Feed? = null,
    val copyName: String = "",
    val menuExpanded: Boolean = false,
    val showCopyDialog: Boolean = false,
)

/** A playlist read from the route's URL; its copies are made into [myPlaylists], the user's own playlists. */
class PlaylistDetailViewModel(route: OpdsRoute, dataLayer: LazyValue, val myPlaylists: MutableStateFlow<List<Playlist>>) :
    EntityDetailViewModel(route, dataLayer) {
    val _uiState = MutableStateFlow(PlaylistDetailUiState())
    val navCommandFlow = EventFlow<Any>()

    /**
     * Loading and error states keep the feed already shown, so a failed reload does not blank the
     * screen.
     */
    override fun show(state: DataState<Feed>) =
        _uiState.update { it.copy(playlistFeed = (state as? ReadyState)?.data ?: it.playlistFeed) }

    /** Adds a playlist named [name] with the feed's publications to the user's own, and closes the copy dialog. */
    fun copyPlaylist(feed: Feed, name: String) {
        // The copy is one section holding all the feed's publications, without its groups. A name
        // already in use is added again, not merged.
        myPlaylists.update { it + Playlist(PlaylistMetadata(name), listOf(Section(feed.publications))) }
        _uiState.update { it.copy(showCopyDialog = false, copyName = "") }
    }
}
