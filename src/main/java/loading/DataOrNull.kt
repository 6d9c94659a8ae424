package loading

import state.DataState
import util.DataStates

/** The loaded data, or null while loading or after an error. */
fun dataOrNull(state: DataState<*>?): Any? = DataStates.dataOrNull(state)
