/*
 * Opens or removes a lesson's downloaded copy. launchUseCase opens the file's URI in the web view
 * when it is a regular file, and otherwise opens the remote url. deleteUseCase removes the file on
 * Dispatchers.IO.
 */
package lesson

import androidx.lifecycle.ViewModel
import errors.DefaultErrorReporter
import errors.ErrorReporting
import ext.openInWebView
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import platform.AppContextHolder

/** The lesson at [url], which may be downloaded into [file]. */
class LessonViewModel(
    val url: String,
    val file: File,
    val systemImpl: AppContextHolder,
    override val errorReporter: DefaultErrorReporter,
) : ViewModel(), ErrorReporting {
    /** Opens the lesson in the web view: the downloaded copy when there is one, else the page. */
    fun launchUseCase() = systemImpl.openInWebView(if (file.isFile) file.toURI().toString() else url)

    /** Deletes the downloaded copy. */
    suspend fun deleteUseCase() = withContext(Dispatchers.IO) {
        // A missing file is not an error; only a failed delete of an existing file throws
        // IOException.
        if (file.exists() && !file.delete()) throw IOException("Could not delete $file")
    }
}
