/*
 * Wraps a LocalDate and parses ISO text into one. The empty companion exists so that parse can
 * take LocalDateValue.Companion as its type argument.
 */
package dates

import java.time.LocalDate
import java.time.Month

/** A calendar date. */
class LocalDateValue(val value: LocalDate) {
    fun month(): Month = value.month

    companion object
}

object DateParsing {
    /** Parses an ISO date such as 2024-01-15; other text throws DateTimeParseException. */
    @Suppress("UNUSED_PARAMETER")
    fun parse(type: LocalDateValue.Companion, text: String) = LocalDateValue(LocalDate.parse(text))
}
