/*
 * Loads the school site's page and shows its title. The task with label 0 fetches the page on the
 * IO dispatcher and stores either the title or the failure's message in the view model's state.
 */
package browser

import base.BaseViewModel
import flow.MutableValueFlow
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.Http
import web.WebAddress
import kotlin.coroutines.Continuation

/** The school site the browser screen opens. */
class BrowserArgs(@JvmField val schoolUrl: WebAddress?)

/** The page's title once loaded, or why it could not be. */
data class BrowserState(val title: String? = null, val error: String? = null)

class BrowserViewModel(@JvmField val args: BrowserArgs) : BaseViewModel() {
    val state = MutableValueFlow(BrowserState())
}

/** The browser's coroutines, chosen by [label]. */
class BrowserTask(private val viewModel: BrowserViewModel, completion: Continuation<*>?, private val label: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Loads the school's page and shows its <title>; without a school URL there is nothing to load.
            0 -> {
                val url = viewModel.args.schoolUrl ?: return
                viewModel.state.value = try {
                    val page = withContext(Dispatchers.IO) { Http.getText(url.url) }
                    // Only the first <title> counts, and it is trimmed: "<TITLE id=t>\n School
                    // \n</TITLE>" gives "School". A page without a title gives a null title and no
                    // error.
                    BrowserState(title = TITLE.find(page)?.groupValues?.get(1)?.trim())
                } catch (e: IOException) {
                    // Only an IOException is caught, and its message may itself be null.
                    BrowserState(error = e.message)
                }
            }
        }
    }

    private companion object {
        /**
         * The lazy .*? stops at the first closing tag, and DOT_MATCHES_ALL lets a title span
         * several lines.
         */
        val TITLE = Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    }
}
