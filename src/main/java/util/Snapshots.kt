/*
 * Freezes a StringValuesBuilder's current values by building them into a ValuesView.
 */
package util

import io.ktor.util.StringValuesBuilder
import strings.ValuesView

object Snapshots {
    /** What builder holds now; later appends do not change it. */
    fun snapshot(builder: StringValuesBuilder) = ValuesView(builder.build())
}
