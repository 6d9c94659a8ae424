/*
 * Defines effect interfaces and a fixed effect driven by a bit mask. BasicEffect sets the alpha,
 * the scale or both on a DrawTarget from an amount between 0 and 1.
 */
package effects

import drawing.DrawResult
import drawing.DrawTarget

interface EffectTransform {
    fun apply(drawTarget: DrawTarget, amount: Float, context: EffectContext): DrawTarget
}

interface EffectFactory {
    fun create(amount: Float, context: EffectContext): DrawResult
}

/** Set-up before a run of effects and reset after it. */
interface EffectSetup {
    fun prepare()

    fun onReset()
}

/** Where an effect runs: the scale at amount 0 (amounts run from 0 to 1). */
class EffectContext(val startScale: Float = 0.8f)

/** What an effect animates, each a bit of its mode. */
enum class EffectMode(val bit: Int) { FADE(1), SCALE(2) }

/** A fixed effect: its mode's bits pick what the amount sets on the target (FADE the alpha, SCALE the scale). */
class BasicEffect(private val mode: Int) {
    fun apply(target: DrawTarget, amount: Float, context: EffectContext) {
        // Mode 3 sets both; mode 0 changes nothing.
        if (mode and EffectMode.FADE.bit != 0) target.alpha = amount
        // With startScale 0.8 and amount 0.5, the scale is 0.8 + 0.2 × 0.5 = 0.9; amount 1 gives
        // 1.
        if (mode and EffectMode.SCALE.bit != 0) target.scale = context.startScale + (1 - context.startScale) * amount
    }
}

/** Maps an animated amount to a draw result. */
fun interface FloatEffect {
    fun invoke(amount: Float): Any?
}
