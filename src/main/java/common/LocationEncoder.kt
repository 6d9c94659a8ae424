/*
 * Round-trips a result route through the default Json; decode fails on text that is not a valid
 * ResultRoute.
 */
package common

import kotlinx.serialization.json.Json
import navigation.ResultRoute

/** Carries a result route inside a screen's route as JSON text; null stays null. */
object LocationEncoder {
    @JvmStatic
    fun encode(route: ResultRoute?): String? = route?.let { Json.encodeToString(it) }

    @JvmStatic
    fun decode(text: String?): ResultRoute? = text?.let { Json.decodeFromString<ResultRoute>(it) }
}
