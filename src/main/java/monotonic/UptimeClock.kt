/*
 * Reads the elapsed time since boot in milliseconds, deep sleep included.
 */
package monotonic

import android.os.SystemClock
import eventstore.Clock

/** The time since boot, which no clock change moves. */
class UptimeClock : Clock {
    override fun getTime() = SystemClock.elapsedRealtime()
}
