/*
 * Declares how a chart turns its values into display values and axis labels.
 */
package formatting

import labels.Label

/** Formats chart values and labels its axis. */
interface ValueFormatter {
    fun format(value: Double?): Any?

    fun label(value: Any?): Label
}
