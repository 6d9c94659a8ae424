package navigation

import kotlinx.coroutines.flow.MutableSharedFlow
import state.EventQueue

/** A result handed back to the screen that asked for it under [key]. */
data class ScreenResult(val key: String, val timestamp: Long, val result: Any?)

/** The app-wide bus that carries screen results back to the screens that asked for them. */
class ResultBus : ResultChannel {
    override val events = MutableSharedFlow<ScreenResult>(replay = 1, extraBufferCapacity = 16)

    /** The same stream for the Java callers, whose emit never suspends. */
    @JvmField
    val results = EventQueue(events)
}

/** Where results are put for the screens that asked for them. */
interface ResultChannel {
    val events: MutableSharedFlow<ScreenResult>
}
