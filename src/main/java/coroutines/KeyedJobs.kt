/*
 * Tracks launched jobs in a map by key, guarded by the object's monitor so that a cancel and its
 * replacement happen together. Finished jobs stay in the map until their key is launched again.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches on [scope], one job per key: a new launch under a key cancels the one before. */
class KeyedJobs(private val scope: CoroutineScope) {
    private val jobs = HashMap<String, Job>()

    @Synchronized
    fun launchUnique(key: String, block: suspend CoroutineScope.() -> Unit): Job {
        // cancel does not wait, so the old job may still be finishing while the new one starts.
        jobs[key]?.cancel()
        return scope.launch(block = block).also { jobs[key] = it }
    }

    /** The same as [launchUnique], under the name the playlist handlers use. */
    fun launchKeyed(key: String, block: suspend CoroutineScope.() -> Unit) = launchUnique(key, block)
}
