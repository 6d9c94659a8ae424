package async

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

/** coroutines.Launcher under the name the playlist handlers use. */
object Launcher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ) = coroutines.Launcher.launch(scope, context, start, block, mask)
}

/** A job still pending: whoever awaits [result] gets its value or its failure. */
class JobHandle<T> {
    @JvmField
    val result = CompletableDeferred<T>()

    fun failWith(error: Throwable) = result.completeExceptionally(error)
}
