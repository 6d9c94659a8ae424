/*
 * Enter-code coroutine body chosen by label. Case 1 posts the typed code as UTF-8 plain text to
 * the view model's submit URL and stores the server's answer as the invite.
 */
package tasks

import entercode.EnterCodeViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.Http
import text.UiText
import kotlin.coroutines.Continuation

/** The enter-code screen's submitting coroutines, chosen by [label]. */
class CodeSubmitTask(
    private val code: String,
    private val viewModel: EnterCodeViewModel,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Posts the code; the server answers with what it invites to, or refuses it, and the
            // refusal is shown under the field.
            1 -> try {
                val invite = withContext(Dispatchers.IO) { Http.post(viewModel.submitUrl, code, "text/plain; charset=utf-8") }
                // A success clears any earlier refusal, so the field's error does not outlive it.
                viewModel.mutableState.update { it.copy(labelError = null, invite = invite) }
            } catch (e: IOException) {
                // UiText with no resource shows the exception message as plain text, and any
                // earlier invite stays. Exceptions other than IOException propagate.
                viewModel.mutableState.update { it.copy(labelError = UiText(null, e.message)) }
            }
        }
    }
}
