package zk

import org.koin.core.context.GlobalContext

/** Koin's global context under its shrunk name. */
object a_2 {
    private var last: xk.a_2? = null

    /** The Koin that the app started, one wrapper per Koin; null before Koin starts. */
    @JvmStatic
    fun b(): xk.a_2? = GlobalContext.getOrNull()?.let { koin ->
        last?.takeIf { it.koin === koin } ?: xk.a_2(koin).also { last = it }
    }
}
