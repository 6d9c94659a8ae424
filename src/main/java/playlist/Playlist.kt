/*
 * Holds the state shared by feed and playlist screens, and turns a chosen publication into
 * navigation to its own screen. FeedViewModel resolves the publication's self link against its
 * feed's base URL and emits the screen on its events. PlaylistViewModel reads its feed once when
 * it is created and fills in the feed and its sections. Both keep their state in a ProfileState
 * flow that the Java handlers copy through the companion.
 */
package playlist

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import common.NavigationHelper
import flow.MutableValueFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.FeedScreen
import navigation.NavigateCommand
import navigation.NavigationState
import navigation.PlaylistScreen
import navigation.PublicationScreen
import net.WebUrl
import opds.Feed
import opds.Link
import opds.Publication
import opds.Section
import platform.AppContextHolder
import runtime.pick
import state.readFeed

/**
 * A feed or playlist screen's state: the feed and its sections, the search query, the attribute
 * values selected, whether the panel (results or publication) is shown, and the link selected.
 */
data class ProfileState(
    @JvmField val feed: Feed? = null,
    @JvmField val sections: List<Section> = emptyList(),
    @JvmField val query: String = "",
    @JvmField val selectedValues: Set<String> = emptySet(),
    @JvmField val panelShown: Boolean = false,
    @JvmField val selectedLink: Link? = null,
) {
    /**
     * feed, sections and query are never changed by this copy, and the arguments at all other
     * positions are ignored.
     */
    companion object {
        /**
         * The Java handlers' copy: 16 arguments over 18 positions. Arguments 8 to 15 stand at
         * positions 10 to 17: selected values at 10, the panel at 11, the selected link at 17.
         */
        @JvmStatic
        fun copy(
            old: ProfileState, a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Boolean,
            selectedValues: Any?, panelShown: Boolean, a10: Any?, a11: Boolean, a12: Any?, a13: Boolean, a14: Boolean,
            selectedLink: Any?, mask: Int,
        ) = old.copy(
            selectedValues = pick(mask, 10, selectedValues, old.selectedValues),
            panelShown = pick(mask, 11, panelShown, old.panelShown),
            selectedLink = pick(mask, 17, selectedLink, old.selectedLink),
        )
    }
}

/** Opens the publication on its own screen, from the feed at [feedUrl]. */
internal fun publicationScreen(publication: Publication, feedUrl: WebUrl): PublicationScreen {
    // The first link whose rels contain "self" is used; a publication without one throws, with its
    // title in the message.
    val self = publication.links.firstOrNull { it.rels?.contains("self") == true }?.href
        ?: throw IllegalStateException("Publication has no self link: " + publication.metadata.title)
    // The self href is resolved against feedUrl; when the language is missing, null is passed.
    return PublicationScreen(WebUrl(feedUrl.resolveText(self)), feedUrl, publication.metadata.language?.toString())
}

/** A feed's screen. */
class FeedViewModel(@JvmField val screen: FeedScreen) : BaseViewModel() {
    @JvmField
    val state = MutableValueFlow(ProfileState())

    fun openPublication(publication: Publication) {
        // When the publication has no self link, publicationScreen throws before anything is
        // emitted.
        events.emit(NavigateCommand(publicationScreen(publication, screen.baseUrl)))
    }
}

/** A playlist's screen. */
class PlaylistViewModel(
    @JvmField val playlistScreen: PlaylistScreen,
    @JvmField val navigationState: NavigationState,
    @JvmField val appContext: AppContextHolder,
) : BaseViewModel() {
    @JvmField
    val state = MutableValueFlow(ProfileState())

    /** The same store, under the name the effect runner reads. */
    @JvmField
    val uiState = state

    init {
        // Runs once per view model. If readFeed returns null the state stays empty; otherwise
        // sections are the feed's groups.
        viewModelScope.launch { readFeed(playlistScreen.url)?.let { feed -> state.update { it.copy(feed = feed, sections = feed.groups) } } }
    }

    /**
     * Only stores the text; the sections are not filtered here.
     */
    fun onQueryChanged(query: String) = state.update { it.copy(query = query) }
}
