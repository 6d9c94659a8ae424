/*
 * Reads the system time as a Moment and builds Moments from seconds plus nanoseconds, carrying
 * whole seconds out of the nanosecond part.
 */
package time

import java.time.Instant

/** Tells the current instant. */
class WallClock {
    fun now(): Moment = Instant.now().let { Moment(it.epochSecond, it.nano) }

    companion object {
        /** The system clock. */
        @JvmField
        val SYSTEM = WallClock()
    }
}

/** The system clock under the name the Kotlin action runner uses. */
object SystemTime {
    val instance get() = WallClock.SYSTEM
}

/**
 * For example, fromEpochSeconds(10, -1) gives Moment(9, 999999999), and (10, 1500000000) gives
 * Moment(11, 500000000).
 */
object MomentCompanion {
    /** The instant [epochSeconds] plus [nanos], which may be a second or more or negative. */
    @JvmStatic
    fun fromEpochSeconds(epochSeconds: Long, nanos: Int) =
        Moment(epochSeconds + Math.floorDiv(nanos, NANOS_PER_SECOND), Math.floorMod(nanos, NANOS_PER_SECOND))

    private const val NANOS_PER_SECOND = 1_000_000_000
}
