package librarylist

import androidx.lifecycle.ViewModel
import values.LazyValue

/** Loads feeds through the data layer [dataLayer] holds. */
class LibraryListViewModel(@JvmField val dataLayer: LazyValue) : ViewModel()
