/*
 * Holds a paged list's state in one flow that PagingViewModel exposes under two names. The paging
 * mode is kept in SharedPreferences, so a new view model starts in the mode saved last.
 */
package paging

import android.content.SharedPreferences
import base.BaseViewModel
import flow.MutableValueFlow
import runtime.pick

/** How a list is paged: page by page, or one long scrolling list. */
enum class PagingMode { PAGES, SCROLLING }

/** The paging mode, the items of the page shown, the page number and its size. */
data class PagingState(
    @JvmField val mode: PagingMode = PagingMode.PAGES,
    val items: List<String> = emptyList(),
    @JvmField val page: Int = 0,
    @JvmField val pageSize: Int = 20,
) {
    /**
     * Mode and items are not arguments of this copy, so they always keep old's values.
     */
    companion object {
        /** The Java handlers' copy: the page at position 2, the page size at 3. */
        @JvmStatic
        fun copy(old: PagingState, a0: Any?, a1: Any?, page: Int, pageSize: Int, mask: Int) =
            old.copy(page = pick(mask, 2, page, old.page), pageSize = pick(mask, 3, pageSize, old.pageSize))
    }
}

/** Keeps the chosen paging mode in the app's preferences. */
class PagingSettings(private val preferences: SharedPreferences) {
    fun save(mode: PagingMode) {
        // The mode is stored by its enum name, and apply() writes it in the background.
        preferences.edit().putString("paging_mode", mode.name).apply()
    }

    /**
     * With no saved value the mode is PAGES; a stored name that matches no PagingMode makes
     * valueOf throw IllegalArgumentException.
     */
    fun load() = preferences.getString("paging_mode", null)?.let { PagingMode.valueOf(it) } ?: PagingMode.PAGES
}

/** A list read page by page from [sourceUrl]. */
class PagingViewModel(@JvmField val sourceUrl: String, @JvmField val settingsStore: PagingSettings) : BaseViewModel() {
    @JvmField
    val pagingState = MutableValueFlow(PagingState(mode = settingsStore.load()))

    /** The same store, under the name the effect runner reads. */
    @JvmField
    val uiState = pagingState
}
