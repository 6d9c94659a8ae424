/*
 * Lets the playlist screen answer a pending result request: the result route is decoded from the
 * screen, and the route's key tags the result.
 */
package common

import flow.EventChannel
import navigation.DestinationResult
import navigation.NavigationState
import navigation.PlaylistScreen
import navigation.PopToEvent
import routing.PublicationContext

object NavigationHelper {
    /**
     * When the playlist screen was opened to hand a result back, sends the publication as that
     * result and goes back to the screen that asked; returns false when no result was asked for.
     */
    @JvmStatic
    fun tryNavigate(
        state: NavigationState,
        screen: PlaylistScreen,
        events: EventChannel<Any>,
        publication: PublicationContext,
    ): Boolean {
        val route = LocationEncoder.decode(screen.resultRoute) ?: return false
        // The result is emitted before the pop event, under the route's key.
        state.results.events.tryEmit(DestinationResult(route.key(), publication))
        events.emit(PopToEvent(route))
        return true
    }
}
