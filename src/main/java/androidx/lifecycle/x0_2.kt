package androidx.lifecycle

/** The view model's viewModelScope under its shrunk name. */
object x0_2 {
    @JvmStatic
    fun h(viewModel: ViewModel) = viewModel.viewModelScope
}
