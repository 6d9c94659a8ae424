package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaSettingsState
import media.MediaSettingsViewModel
import kotlin.coroutines.Continuation

/** The app's media-settings task under its shrunk name: measures what the downloaded media take. */
class n0_2(private val viewModel: MediaSettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val used = withContext(Dispatchers.IO) { viewModel.mediaDir.walk().filter { it.isFile }.sumOf { it.length() } }
        viewModel.state.value = MediaSettingsState(used)
    }
}
