/*
 * Supplies the Clock with the system's wall time in milliseconds.
 */
package wallclock

import eventstore.Clock

/** The time since the epoch. */
class WallClock : Clock {
    override fun getTime() = System.currentTimeMillis()
}
