package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The read-only face of a view model's state, for its screen; [delegate] is the store it reads. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyState<T>(@JvmField val delegate: MutableStateFlow<T>) : StateFlow<T> by delegate
