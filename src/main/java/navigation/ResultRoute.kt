/*
 * A serializable key for the result a screen hands back; key() returns it.
 */
package navigation

import kotlinx.serialization.Serializable

/** Names the result a screen was opened to hand back, such as "result_playlist". */
@Serializable
data class ResultRoute(val resultKey: String) {
    fun key() = resultKey
}
