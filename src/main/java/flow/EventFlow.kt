package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** A view model's one-off events: a buffered MutableSharedFlow, so that tryEmit does not drop. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class EventFlow<T> : MutableSharedFlow<T> by MutableSharedFlow(extraBufferCapacity = 64)
