/*
 * Token sign-in and session checking against the server. TokenViewModel holds the typed token and
 * its error in a value flow. TokenTask reads the current token, adds it to the sign-in URL,
 * fetches that URL off the main thread, and stores the trimmed answer as the session. On an
 * IOException it stores an error message instead. SessionViewModel only holds whether the session
 * was checked and found valid.
 */
package login

import androidx.lifecycle.ViewModel
import flow.MutableValueFlow
import flow.ReadOnlyState
import io.ktor.http.URLBuilder
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.Http
import net.WebUrl
import runtime.pick
import text.UiText
import tokens.TokenValidator
import util.ErrorMessages
import kotlin.coroutines.Continuation

/** The sign-in token typed in, the error shown under it, and the session the server gave for it. */
data class TokenState(@JvmField val token: String = "", @JvmField val error: UiText? = null, val session: String? = null) {
    /**
     * pick chooses each field from the mask, the field's position, the value passed and the old
     * one; the session always comes from old.
     */
    companion object {
        /** The Java handlers' copy: the token at position 0, the error at 1. */
        @JvmStatic
        fun copy(old: TokenState, token: String?, error: Any?, mask: Int) =
            old.copy(token = pick(mask, 0, token, old.token), error = pick(mask, 1, error, old.error))
    }
}

/** Signs in with a token at the server's [signInUrl]. */
class TokenViewModel(@JvmField val signInUrl: WebUrl) : ViewModel() {
    @JvmField
    val validator = TokenValidator()

    @JvmField
    val mutableState = MutableValueFlow(TokenState())

    @JvmField
    val state = ReadOnlyState(mutableState)
}

/** Sends the token: the server answers with the session, or the failure is shown. */
class TokenTask(private val viewModel: TokenViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = viewModel.mutableState.value.token
        // URLBuilder encodes the token as a query parameter, so characters such as & or spaces
        // cannot break the query.
        val url = URLBuilder(viewModel.signInUrl.urlString).apply { parameters.append("token", token) }.buildString()
        try {
            // Http.getText throws IOException for a non-2xx answer, which lands in the catch
            // below; trim drops surrounding whitespace such as a trailing newline.
            val session = withContext(Dispatchers.IO) { Http.getText(url) }.trim()
            viewModel.mutableState.update { it.copy(error = null, session = session) }
        } catch (e: IOException) {
            // The session is left as it was, so an earlier session survives a failed attempt.
            viewModel.mutableState.update { it.copy(error = ErrorMessages.of(e)) }
        }
    }
}

/** Whether the signed-in session is still valid, once the server has been asked. */
data class SessionState(val checked: Boolean = false, val valid: Boolean = false)

/** The signed-in session, checked at the server's [sessionUrl]. */
class SessionViewModel(@JvmField val sessionUrl: WebUrl) : ViewModel() {
    val state = MutableValueFlow(SessionState())
}
