package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import state.StateHolder

/**
 * One view model state: a kotlinx MutableStateFlow, which the Java handlers also reach as
 * StateCell and StateHolder (getValue and compareAndSet).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableValueFlow<T>(initial: T) : StateCell<T>, StateHolder<T>, MutableStateFlow<T> by MutableStateFlow(initial)
