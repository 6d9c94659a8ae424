/*
 * Reads a playlist feed once, when PlaylistPreviewViewModel is created, and splits it into
 * top-level publications, groups and the start link in uiState. selectedIds is not set here.
 */
package playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flow.EventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.OpdsRoute
import opds.Link
import opds.Publication
import opds.Section
import platform.AppContextHolder
import state.readFeed

/** A playlist's publications, at its top level and in its groups, those selected by identifier, and its start link. */
data class PlaylistPreviewUiState(
    val publications: List<Publication> = emptyList(),
    val groups: List<Section> = emptyList(),
    val selectedIds: Set<String> = emptySet(),
    val startLink: Link? = null,
)

/** Previews the playlist at the route's URL, whose publications open as learning units. */
class PlaylistPreviewViewModel(val route: OpdsRoute, val systemImpl: AppContextHolder) : ViewModel() {
    val uiState = MutableStateFlow(PlaylistPreviewUiState())
    val navCommandFlow = EventFlow<Any>()

    init {
        viewModelScope.launch {
            // A null from readFeed leaves the empty default state.
            readFeed(route.baseUrl)?.let { feed ->
                // The start link is the feed's rel="start" link: the first resource of the playlist.
                val startLink = feed.links.firstOrNull { it.rels?.contains("start") == true }
                // startLink is null when the feed has no start link. A single update sets all
                // three fields, so they always come from the same feed.
                uiState.update { it.copy(publications = feed.publications, groups = feed.groups, startLink = startLink) }
            }
        }
    }
}
