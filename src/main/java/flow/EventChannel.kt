/*
 * A SharedFlow of events that also accepts emits without suspending.
 */
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

/** One-off events that a screen collects; emit never suspends. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface EventChannel<T> : SharedFlow<T> {
    fun emit(value: T)
}
