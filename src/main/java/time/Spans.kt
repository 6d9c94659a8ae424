/*
 * Converts between amounts in a SpanUnit and a Long count of nanoseconds, using kotlin.time
 * Duration for the arithmetic.
 */
package time

import kotlin.time.DurationUnit
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.toDuration

/** kotlin.time's DurationUnit under the name the Java handlers use. */
enum class SpanUnit(@JvmField val unit: DurationUnit) {
    SECONDS(DurationUnit.SECONDS),
    MINUTES(DurationUnit.MINUTES),
}

/** Spans of time (kotlin.time Durations) carried as a Long of nanoseconds. */
object Spans {
    /**
     * For example, of(2, MINUTES) is 120000000000; an amount too large for a Long of nanoseconds
     * is coerced to that range.
     */
    @JvmStatic
    fun of(amount: Int, unit: SpanUnit): Long = amount.toDuration(unit.unit).inWholeNanoseconds
}

/**
 * For example, a span of 1500000000 nanoseconds gives toLong(SECONDS) = 1 and nanosComponent =
 * 500000000; for a negative span both parts are negative.
 */
object Span {
    /** The span in whole [unit]s, rounded towards zero. */
    @JvmStatic
    fun toLong(span: Long, unit: SpanUnit): Long = span.nanoseconds.toLong(unit.unit)

    /** The nanoseconds of the span beyond its whole seconds. */
    @JvmStatic
    fun nanosComponent(span: Long): Int = span.nanoseconds.toComponents { _: Long, nanos: Int -> nanos }
}
