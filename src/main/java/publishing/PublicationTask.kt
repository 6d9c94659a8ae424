/*
 * Loads the manifest at a PublicationViewModel's URL and publishes the outcome in its state, going
 * from Loading to ready or error.
 */
package publishing

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.Http
import opds.OpdsParser
import publication.PublicationViewModel
import state.DataState
import state.ReadyState
import kotlin.coroutines.Continuation

/** Loads the publication's manifest over HTTP: ready with the publication, or the error that stopped it. */
class PublicationTask(private val viewModel: PublicationViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reset first, so a reload shows Loading even after a ready or failed state.
        viewModel.state.value = DataState.Loading
        viewModel.state.value = try {
            // Fetching and parsing both run on IO. Only IOException and IllegalArgumentException
            // become Error; any other exception propagates.
            ReadyState(withContext(Dispatchers.IO) { OpdsParser.parsePublication(Http.getText(viewModel.manifestUrl.urlString)) })
        } catch (e: IOException) {
            DataState.Error(e)
        } catch (e: IllegalArgumentException) {
            DataState.Error(e)
        }
    }
}
