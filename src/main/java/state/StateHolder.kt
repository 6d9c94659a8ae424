package state

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A view model's state, under the name the effect runner uses. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface StateHolder<T> : MutableStateFlow<T>
