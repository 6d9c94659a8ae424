/*
 * Hands a picked publication back to the screen that opened the list, then navigates back to it.
 */
package helpers

import flow.EventFlow
import navigation.DestinationResult
import navigation.ListRouteArgs
import navigation.PopToEvent
import navigation.ResultChannel
import results.PublicationResult

object ResultSender {
    /**
     * When the list was opened to hand a result back, sends the picked publication as that result
     * and goes back to the screen that asked; returns false when no result was asked for.
     */
    @JvmStatic
    fun send(channel: ResultChannel, routeArgs: ListRouteArgs, navCommands: EventFlow<Any>, result: PublicationResult): Boolean {
        // With no result destination, nothing is emitted and the method returns false.
        val destination = routeArgs.resultDestination ?: return false
        // The result, keyed by the destination's resultKey, is emitted before the pop command.
        // Both emits use tryEmit, so neither one suspends.
        channel.events.tryEmit(DestinationResult(destination.resultKey(), result))
        navCommands.tryEmit(PopToEvent(destination.origin))
        return true
    }
}
