/*
 * Runs a media settings task, picked by label, on the given view model; label 9 clears the
 * downloaded media.
 */
package effects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaSettingsState
import media.MediaSettingsViewModel
import kotlin.coroutines.Continuation

/** The media settings' tasks, chosen by [label]. */
class MediaTask(private val viewModel: MediaSettingsViewModel, completion: Continuation<*>?, private val label: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Clears the downloaded media: everything under the media folder goes.
            9 -> {
                // Deletion runs on the IO dispatcher. listFiles gives null when the folder is
                // missing, and then nothing is deleted.
                withContext(Dispatchers.IO) { viewModel.mediaDir.listFiles()?.forEach { it.deleteRecursively() } }
                // Set only after withContext returns, so the state changes once deletion has
                // finished.
                viewModel.state.value = MediaSettingsState(0)
            }
        }
    }
}
