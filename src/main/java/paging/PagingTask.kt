/*
 * Fetches one page of a PagingViewModel's list and stores it, with its number, in the model's
 * pagingState. PagingTask reads the stored page when it runs and asks for the page after or before
 * it.
 */
package paging

import io.ktor.http.URLBuilder
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.Http
import kotlin.coroutines.Continuation

/**
 * Loads [page] of the view model's list: the source answers a JSON array of item texts. A failed
 * load leaves the page shown as it was.
 */
internal suspend fun PagingViewModel.loadPage(page: Int) {
    val size = pagingState.value.pageSize
    // Page and size are added as query parameters: page 3 with size 20 adds page=3&size=20 to the
    // URL.
    val url = URLBuilder(sourceUrl).apply {
        parameters.append("page", page.toString())
        parameters.append("size", size.toString())
    }.buildString()
    val items = try {
        withContext(Dispatchers.IO) { Http.getTexts(url) }
    } catch (e: IOException) {
        return
    } catch (e: IllegalArgumentException) {
        return
    }
    pagingState.update { it.copy(items = items, page = page) }
}

/** The paging coroutines, chosen by [label]: 1 the next page, 2 the page before (none before the first). */
class PagingTask(private val viewModel: PagingViewModel, completion: Continuation<*>?, private val label: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = viewModel.pagingState.value.page
        when (label) {
            1 -> viewModel.loadPage(page + 1)
            // At page 0 nothing loads, and at page 3 page 2 is requested; labels other than 1 and
            // 2 do nothing.
            2 -> if (page > 0) viewModel.loadPage(page - 1)
        }
    }
}
