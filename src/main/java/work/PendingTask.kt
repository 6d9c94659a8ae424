/*
 * Runs a session view model's pending work, picked by label: 16 reads the session URL off the main
 * thread, then stores in the view model's state that the check ran and whether it succeeded; other
 * labels do nothing.
 */
package work

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.SessionState
import login.SessionViewModel
import net.Http
import kotlin.coroutines.Continuation

/** The session's pending work, chosen by [label]. */
class PendingTask(private val viewModel: SessionViewModel, completion: Continuation<*>?, private val label: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // The pending session check: the server answers 2xx for a session it still knows.
            16 -> {
                // valid is true only when the read ends without an IOException; the body itself is
                // discarded.
                val valid = try {
                    withContext(Dispatchers.IO) { Http.getText(viewModel.sessionUrl.urlString) }
                    true
                } catch (e: IOException) {
                    false
                }
                viewModel.state.value = SessionState(checked = true, valid = valid)
            }
        }
    }
}
