/*
 * Wraps a deferred result; failWith fails it and returns false if it was already completed.
 */
package async

import kotlinx.coroutines.CompletableDeferred

/** A job still pending: whoever awaits [result] gets its value or its failure. */
class JobHandle<T> {
    @JvmField
    val result = CompletableDeferred<T>()

    fun failWith(error: Throwable) = result.completeExceptionally(error)
}
