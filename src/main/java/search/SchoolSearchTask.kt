package search

import directory.SchoolEntry
import io.ktor.http.URLBuilder
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.Http
import net.WebUrl
import school.SchoolViewModel
import kotlin.coroutines.Continuation

/** The school search coroutines, chosen by [label]. */
class SchoolSearchTask(
    private val query: String,
    private val viewModel: SchoolViewModel,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Asks the directory for the schools matching the query: a JSON array of
            // {"name": ..., "url": ...}. A failed request or an answer of another shape is shown
            // as the search's error.
            27 -> {
                val url = URLBuilder(viewModel.directoryUrl.urlString).apply { parameters.append("q", query) }.buildString()
                try {
                    val body = withContext(Dispatchers.IO) { Http.getText(url) }
                    val schools = Json.parseToJsonElement(body).jsonArray.map { element ->
                        val school = element.jsonObject
                        SchoolEntry(
                            school["name"]?.jsonPrimitive?.content.orEmpty(),
                            school["url"]?.jsonPrimitive?.contentOrNull?.let { WebUrl(it) },
                        )
                    }
                    viewModel.state.update { it.copy(results = schools, error = null) }
                } catch (e: IOException) {
                    viewModel.state.update { it.copy(error = e.message) }
                } catch (e: IllegalArgumentException) {
                    viewModel.state.update { it.copy(error = e.message) }
                }
            }
        }
    }
}
