package scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The scope of a database's background work. */
class TaskScope(override val coroutineContext: CoroutineContext) : CoroutineScope
