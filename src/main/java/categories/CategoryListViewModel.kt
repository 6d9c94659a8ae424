/*
 * Filters a fixed category list by case-insensitive substring.
 */
package categories

import androidx.lifecycle.ViewModel
import flow.MutableValueFlow

data class CategoryListState(val query: String = "", val shown: List<String>)

/** A list of categories that a search narrows to those whose name holds the query. */
class CategoryListViewModel(private val categories: List<String>) : ViewModel() {
    val state = MutableValueFlow(CategoryListState(shown = categories))

    fun search(query: String) {
        // The query is stored as typed but matched trimmed: " math " keeps "Mathematics", and a
        // blank query keeps every category.
        state.value = CategoryListState(query, categories.filter { it.contains(query.trim(), ignoreCase = true) })
    }
}
