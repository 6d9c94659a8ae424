/*
 * An interface for suspending producers that report progress into a ProgressListener.
 */
package sources

import progress.ProgressListener

/** Pushes its events into a listener until it ends. */
interface EventSource {
    suspend fun collectInto(listener: ProgressListener)
}
