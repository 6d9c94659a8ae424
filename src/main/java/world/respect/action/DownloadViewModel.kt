/*
 * Downloads a URL into a file while reporting its state. onClickDownload launches one coroutine in
 * viewModelScope that writes through fetch into a ".part" file beside the target and renames it
 * into place only when complete; onClickCancelDownload cancels that job, whose handler deletes the
 * partial file and resets uiState to null.
 */
package world.respect.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.DataState
import state.ReadyState
import kotlin.coroutines.cancellation.CancellationException

/** Downloads the file at [url] into [file], among the app's files. */
class DownloadViewModel(val url: String, val file: File) : ViewModel() {
    /** None before a download and after a cancel; loading while one runs; then the file or the failure. */
    val uiState = MutableStateFlow<DataState<File>?>(null)
    private var download: Job? = null

    fun onClickDownload() {
        // Taps while a download runs are ignored; once it has ended, a tap starts afresh.
        if (download?.isActive == true) return
        uiState.value = DataState.Loading
        // The file appears only once complete; a cancelled or failed download leaves nothing.
        val part = File(file.path + ".part")
        download = viewModelScope.launch {
            uiState.value = try {
                fetch(part)
                // A failed rename is thrown as an IOException, so it ends in Error like a network
                // failure.
                if (!part.renameTo(file)) throw IOException("Could not save $file")
                ReadyState(file)
            } catch (e: CancellationException) {
                part.delete()
                uiState.value = null
                // Rethrowing lets the job end as cancelled; the outer assignment never runs, so
                // the null stays.
                throw e
            } catch (e: IOException) {
                part.delete()
                DataState.Error(e)
            }
        }
    }

    fun onClickCancelDownload() {
        download?.cancel()
    }

    private suspend fun fetch(part: File) = withContext(Dispatchers.IO) {
        part.parentFile?.mkdirs()
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Any status outside 2xx, e.g. 404, fails as "HTTP 404 from <url>" before the part
            // file is opened.
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} from $url")
            connection.inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    while (true) {
                        // Checked between reads, so a cancel takes effect once the current read
                        // returns.
                        ensureActive()
                        val count = input.read(buffer).takeIf { it >= 0 } ?: break
                        output.write(buffer, 0, count)
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
    }
}
