package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A view model's state, under the name the view-model action handler uses. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface StateCell<T> : MutableStateFlow<T>
