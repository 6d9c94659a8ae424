/*
 * Exposes only the names held in a Ktor StringValues.
 */
package strings

import io.ktor.util.StringValues

/** A read-only view of names to values. */
class ValuesView(private val values: StringValues) {
    fun keys(): Set<String> = values.names()
}
