package paging

import androidx.lifecycle.ViewModel
import flow.MutableValueFlow
import runtime.pick

data class PagingState(@JvmField val page: Int = 0, @JvmField val pageSize: Int = 20) {
    companion object {
        /** The Java handlers' copy: the page at position 2, the page size at 3. */
        @JvmStatic
        fun copy(old: PagingState, a0: Any?, a1: Any?, page: Int, pageSize: Int, mask: Int) =
            PagingState(pick(mask, 2, page, old.page), pick(mask, 3, pageSize, old.pageSize))
    }
}

class PagingViewModel : ViewModel() {
    @JvmField
    val pagingState = MutableValueFlow(PagingState())
}
