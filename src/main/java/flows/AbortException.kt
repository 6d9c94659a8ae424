package flows

import kotlinx.coroutines.CancellationException

/** Ends a collection early; [owner] is the collector that asked for the end. */
class AbortException(val owner: Any?) : CancellationException("Collection aborted, no more elements needed")
