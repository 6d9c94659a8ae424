/*
 * Carries a view model's one-off events to collectors: emits go into a MutableSharedFlow, and
 * reads go through the delegated SharedFlow.
 */
package state

import flow.EventChannel
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A view model's one-off events over a buffered shared flow, so that emit never suspends. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class EventQueue<T>(private val events: MutableSharedFlow<T> = MutableSharedFlow(extraBufferCapacity = 64)) :
    EventChannel<T>, SharedFlow<T> by events {
    override fun emit(value: T) {
        // Since replay is 0, an event sent with no collector is not kept; once 64 events are
        // waiting on a slow collector, tryEmit returns false instead of suspending.
        events.tryEmit(value)
    }
}
