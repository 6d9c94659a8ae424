/*
 * Static entry points to coroutine launch and cancel; launch passes everything, the mask included,
 * to Launcher.
 */
package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/** kotlinx launch and cancel as the effect runner calls them. */
object Jobs {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        coroutines.Launcher.launch(scope, context, start, block, mask)

    /**
     * Cancels the scope's Job with the cause; kotlinx throws IllegalStateException when the scope
     * has no Job.
     */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}
