/*
 * Plays a fling's decay against a scroll, one frame at a time. animateDecay reads the start value
 * and velocity from the AnimState once and gets the duration from the DecaySpec. Each frame it
 * scrolls by the change in value, reports what was consumed, and writes value and velocity back
 * into that same AnimState. The FlingOutcome returns that state with the distance left.
 */
package fling

import anim.AnimState
import anim.DecaySpec
import frames.FrameListener
import kotlin.math.abs
import kotlinx.coroutines.delay
import scrolling.ScrollHandle

interface FlingHandler {
    suspend fun performFling(scope: ScrollHandle, initialValue: Float, velocity: Float, onFrame: FrameListener): FlingOutcome
}

/** How a fling ended: the distance still short of its target, and the animation's last state. */
class FlingOutcome(val remaining: Float, val state: AnimState)

object Decay {
    private const val FRAME_MILLIS = 16L

    /**
     * Plays [state] down [spec] a frame at a time, scrolling by each step and telling [onFrame] what the
     * scroll took, until the distance reaches [target], the scroll stops taking it, or the decay ends.
     */
    suspend fun animateDecay(scope: ScrollHandle, target: Float, state: AnimState, spec: DecaySpec, onFrame: FrameListener): FlingOutcome {
        val startValue = state.value
        val startVelocity = state.velocity
        val duration = spec.durationNanos(startVelocity)
        var playTime = 0L
        while (playTime < duration) {
            delay(FRAME_MILLIS)
            // One frame is 16,000,000 ns, and the last is clamped to duration: a 100 ms decay runs
            // frames at 16 to 96 ms, then 100 ms.
            playTime = minOf(playTime + FRAME_MILLIS * 1_000_000, duration)
            val value = spec.valueAt(playTime, startValue, startVelocity)
            // Only magnitudes are compared, so once the value reaches or passes target it is
            // snapped to target.
            val reached = abs(value) >= abs(target)
            val next = if (reached) target else value
            val delta = next - state.value
            val consumed = scope.scrollBy(delta)
            onFrame.onFrame(consumed)
            state.value = next
            state.velocity = if (reached) 0f else spec.velocityAt(playTime, startVelocity)
            // If the scroll takes more than 0.5 less than asked, say 9 of 10, the fling ends
            // early.
            if (reached || abs(delta - consumed) > 0.5f) break
        }
        // The result is zero when target was reached; a target of 100 stopped at 60 leaves 40.
        return FlingOutcome(target - state.value, state)
    }
}
