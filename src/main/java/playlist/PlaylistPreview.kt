package playlist

import androidx.lifecycle.ViewModel
import flow.EventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.OpdsRoute
import opds.Link
import opds.Publication
import opds.Section
import platform.AppContextHolder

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
}
