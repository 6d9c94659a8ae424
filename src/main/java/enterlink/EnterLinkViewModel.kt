/*
 * Collects a link and returns it to the screen that asked for it. The request, decoded from the
 * destination, names the result key and the screen to pop back to.
 */
package enterlink

import androidx.lifecycle.ViewModel
import flow.EventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import navigation.DestinationResult
import navigation.EnterLinkDestination
import navigation.PopToEvent
import navigation.ResultBus
import navigation.ResultRequest
import text.UiText

data class EnterLinkUiState(val url: String = "", val urlError: UiText? = null)

/** Takes a link and hands it back through [resultBus] as [destination]'s request asks. */
class EnterLinkViewModel(destination: EnterLinkDestination, private val resultBus: ResultBus) : ViewModel() {
    /**
     * Decoded at construction, so a malformed request throws when the view model is created.
     */
    private val request = Json.decodeFromString<ResultRequest>(destination.resultRequest)
    val _uiState = MutableStateFlow(EnterLinkUiState())
    val navCommandFlow = EventFlow<Any>()

    /** Hands [url] back under the request's key and goes back to the screen that asked. */
    suspend fun completeWithNavResult(url: String) {
        resultBus.events.emit(DestinationResult(request.resultKey, url))
        // The pop is sent only after the result's emit has returned.
        navCommandFlow.emit(PopToEvent(request.origin))
    }
}
