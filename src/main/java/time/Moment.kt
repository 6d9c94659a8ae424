/*
 * An instant of seconds and nanoseconds, ordered first by seconds and then by nanoseconds, with
 * equality and hashing on the same two fields and MIN and MAX bounds.
 */
package time

/** An instant: whole seconds since the epoch and the nanoseconds within that second. */
open class Moment(@JvmField val epochSeconds: Long, @JvmField val nanos: Int) : Comparable<Moment> {
    /**
     * For example, Moment(5, 900) comes before Moment(6, 0) even though its nanos are larger.
     */
    override fun compareTo(other: Moment) = compareValuesBy(this, other, { it.epochSeconds }, { it.nanos })

    /**
     * Timestamp inherits this equals, so a Timestamp and a Moment with the same fields are equal.
     */
    override fun equals(other: Any?) =
        other is Moment && other.epochSeconds == epochSeconds && other.nanos == nanos

    override fun hashCode() = epochSeconds.hashCode() * 31 + nanos

    override fun toString() = "Moment($epochSeconds.$nanos)"

    companion object {
        /** The latest and earliest instants: where adding a span saturates. */
        @JvmField
        val MAX = Moment(Long.MAX_VALUE, 999_999_999)

        @JvmField
        val MIN = Moment(Long.MIN_VALUE, 0)
    }
}

/** A stored instant, as list queries take it. */
class Timestamp(epochSeconds: Long, nanos: Int) : Moment(epochSeconds, nanos)
