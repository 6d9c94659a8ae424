/*
 * A one-method callback, usable as a lambda, that Decay.animateDecay calls once per frame.
 */
package frames

/** Hears each frame of a fling: the distance the scroll took in it. */
fun interface FrameListener {
    fun onFrame(consumed: Float)
}
