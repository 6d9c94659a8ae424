package librarysearch

import androidx.lifecycle.ViewModel
import values.LazyValue

/** Loads feeds through the data layer [dataLayer] holds. */
class LibrarySearchViewModel(@JvmField val dataLayer: LazyValue) : ViewModel()
