/*
 * Reads the data out of a DataState only when it is ready.
 */
package util

import state.DataState
import state.ReadyState

object DataStates {
    /** The loaded data, or null while loading, after an error or with no state. */
    @JvmStatic
    fun dataOrNull(state: DataState<*>?): Any? = (state as? ReadyState<*>)?.data
}
