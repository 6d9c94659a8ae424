/*
 * Models friction-decay flings. DecaySpec gives a fling's value and velocity at a play time in
 * nanoseconds and how long the fling runs, and AnimState holds a running value and velocity.
 */
package anim

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/** A running one-dimensional animation: its value and velocity (units per second). */
class AnimState(var value: Float, var velocity: Float)

object AnimStates {
    fun create(initialValue: Float, initialVelocity: Float) = AnimState(initialValue, initialVelocity)
}

/**
 * Friction decay: the velocity falls as e^(friction * seconds) until it is below [absVelocityThreshold];
 * a larger [frictionMultiplier] stops sooner.
 */
class DecaySpec(frictionMultiplier: Float = 1f, private val absVelocityThreshold: Float = 0.1f) {
    /**
     * The multiplier is kept above zero so friction stays negative, as the division in valueAt and
     * durationNanos needs.
     */
    private val friction = -4.2f * frictionMultiplier.coerceAtLeast(0.0001f)

    fun valueAt(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float =
        initialValue - initialVelocity / friction * (1 - exp(friction * playTimeNanos / 1e9f))

    fun velocityAt(playTimeNanos: Long, initialVelocity: Float): Float =
        initialVelocity * exp(friction * playTimeNanos / 1e9f)

    /**
     * Example: velocity 1 and threshold 0.1 with friction -4.2 give ln(0.1) / -4.2, about 0.548 s,
     * which is about 548,000,000 ns.
     */
    fun durationNanos(initialVelocity: Float): Long =
        if (abs(initialVelocity) <= absVelocityThreshold) 0
        else (ln(absVelocityThreshold / abs(initialVelocity)) / friction * 1e9).toLong()
}
