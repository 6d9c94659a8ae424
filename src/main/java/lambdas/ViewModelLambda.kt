/*
 * Runs the requests of the start, sign-up and user screens. For label 1, it builds a JSON body
 * from the sign-up form and the route type, sets the result to Loading, posts the body on
 * Dispatchers.IO, and stores the response as ReadyState. Labels 4 and 6 load text from a URL into
 * the screen's holder through loadText.
 */
package lambdas

import base.RequestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import net.Http
import signup.SignupViewModel
import start.StartViewModel
import state.DataState
import state.ReadyState
import users.UserViewModel
import util.loadText
import kotlin.coroutines.Continuation

/** The requests of the start, sign-up and user screens, chosen by [label]. */
class ViewModelLambda(
    private val viewModel: RequestViewModel,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Posts the sign-up; a failure goes to the request's error callback.
            1 -> {
                val signup = viewModel as SignupViewModel
                // The form is read once, so edits made after the request starts are not sent.
                val form = signup.uiState.value
                val body = buildJsonObject {
                    put("username", form.username.text)
                    put("password", form.password)
                    put("type", signup.args.routeType.key)
                }.toString()
                // Loading is published before the post, so the screen can show progress while it
                // runs.
                signup.result.value = DataState.Loading
                signup.result.value = ReadyState(withContext(Dispatchers.IO) { Http.post(signup.signupUrl, body, "application/json") })
            }
            4 -> (viewModel as StartViewModel).let { it.school.loadText(it.serverUrl) }
            6 -> (viewModel as UserViewModel).let { it.profile.loadText(it.profileUrl) }
        }
    }
}
