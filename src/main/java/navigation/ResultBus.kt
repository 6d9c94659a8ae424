/*
 * Carries screen results. DestinationResult stamps each result with the current time, and
 * ResultBus puts results on one shared flow that Java callers also reach through results.
 */
package navigation

import kotlinx.coroutines.flow.MutableSharedFlow
import state.EventQueue

/** A result handed back to the screen that asked for it under [key]. */
open class ScreenResult(val key: String, val timestamp: Long, val result: Any?) {
    override fun toString() = "ScreenResult($key, $result)"
}

/** A result stamped now, as every sender builds it. */
class DestinationResult(key: String, result: Any?) : ScreenResult(key, System.currentTimeMillis(), result)

/** The app-wide bus that carries screen results back to the screens that asked for them. */
class ResultBus : ResultChannel {
    /**
     * replay 1 hands the latest result to a screen that subscribes after it was sent. The 16 extra
     * slots absorb bursts before emit has to wait.
     */
    override val events = MutableSharedFlow<ScreenResult>(replay = 1, extraBufferCapacity = 16)

    /** The same stream for the Java callers, whose emit never suspends. */
    @JvmField
    val results = EventQueue(events)
}

/** Where results are put for the screens that asked for them. */
interface ResultChannel {
    val events: MutableSharedFlow<ScreenResult>
}
