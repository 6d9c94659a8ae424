/*
 * Sums the lengths of every file under mediaDir, subfolders included, on the IO dispatcher, then
 * publishes the total as the settings state.
 */
package media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The media settings' task that measures what the downloaded media take. */
class MediaUsageTask(private val viewModel: MediaSettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty folder gives 0.
        val used = withContext(Dispatchers.IO) { viewModel.mediaDir.walk().filter { it.isFile }.sumOf { it.length() } }
        viewModel.state.value = MediaSettingsState(used)
    }
}
