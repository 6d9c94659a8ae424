/*
 * Result addressing: a ResultRequest names its origin route and its result key. It serializes
 * together with the Route subtype, so it can travel as JSON. Callers that only see
 * ResultDestination get the key from resultKey().
 */
package navigation

import kotlinx.serialization.Serializable

/** A screen's route: what a result request names as the screen to hand the result back to. */
@Serializable
sealed interface Route

/** Asks the screen it opens for a result, to be handed back to [origin] under [resultKey]. */
@Serializable
data class ResultRequest(override val origin: Route, val resultKey: String) : ResultDestination {
    override fun resultKey() = resultKey
}

/** The screen a result goes back to, and the key it is handed back under. */
interface ResultDestination {
    val origin: Route

    fun resultKey(): String
}
