package librarydetail

import androidx.lifecycle.ViewModel
import values.LazyValue

/** Loads feeds through the data layer [dataLayer] holds. */
class LibraryDetailViewModel(@JvmField val dataLayer: LazyValue) : ViewModel()
