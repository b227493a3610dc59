package app.mascot

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sin

/**
 * The pose functions of the lines that PoseKeyframes does not cover (CollectionScreen.effectFor: X.chut,
 * X.passer, T0.4 to T0.6, P11.1, P13.x, P15.x to P18.x). Like PoseKeyframes, the arguments are the seconds since
 * the line started, the line's time scale and the PoseState, which each case changes in place, writing only the
 * fields it animates (offsets in dp, angles in degrees, effect levels 0..1).
 */
class ExtraLineActions(@JvmField val kind: Int) : (Double, Double, PoseState) -> Unit {

    private fun pulse(t: Double, start: Double, length: Double): Double = CalibrationPanel.sinePulse(t, start, length)

    override fun invoke(t: Double, scale: Double, w: PoseState) {
        when (kind) {
            // P11.1: a hop while he spins (the spin is the line's timed action at 0.1 s).
            0 -> w.offsetY = -8 * pulse(t, 0.1, 0.5)
            // P13.1, the gift: leans in to hand it over, lights up when the sparks come (3.2 s).
            1 -> {
                w.lean = -6 * min(1.0, t / 0.5)
                if (t >= 3.2) {
                    w.glow = 0.5
                    w.highlight = true
                }
            }
            // P13.2: a slow sway.
            2 -> w.tilt = 5 * sin(t * 2.5)
            // P13.3, the "APPLAUDI" ticket: quick claps during the first 1.5 s, eyes wide.
            3 -> {
                if (t < 1.5) w.scaleY = 1 - 0.04 * abs(sin(t * 9))
                w.emphasis = 0.4
            }
            // T0.4: looks from one side to the other.
            4 -> w.offsetX = 6 * sin(t * 1.5)
            // P15.1: one hop for the coin.
            5 -> w.offsetY = -8 * pulse(t, 0.3, 0.4)
            // P15.2: two hops.
            6 -> w.offsetY = -8 * (pulse(t, 0.3, 0.4) + pulse(t, 0.9, 0.4))
            // P16.1, the punch: a short shake when the ticket is punched.
            7 -> if (t in 0.6..0.9) w.jitterX = 3 * sin(70 * t)
            // P17.1: thoughtful, head to one side.
            8 -> {
                w.tilt = -8 * min(1.0, t / 0.6)
                w.emphasis = 0.3
            }
            // P18.1, the lamp: looks up into the light.
            9 -> {
                w.lift = -6 * min(1.0, t / 0.5)
                w.glow = 0.4
            }
            // P18.2, the "PILIER DU CINÉ-CLUB" ticket: grows proud, shines from the sparks (1.4 s) on.
            10 -> {
                val grow = min(1.0, t / 0.6)
                w.scaleX = 1 + 0.06 * grow
                w.scaleY = 1 + 0.06 * grow
                if (t >= 1.4) w.highlight = true
            }
            // T0.5, "COLLECTION": points at the collection.
            11 -> {
                w.lean = -6 * min(1.0, t / 0.4)
                w.offsetX = 6 * min(1.0, t / 0.4)
            }
            // T0.6, the halo (repeating line): floats gently and glows.
            12 -> {
                w.offsetY = -4 * sin(t * 2)
                w.glow = 0.6
            }
            // X.passer: "pff", sinks with a sigh and comes back.
            13 -> {
                val sigh = pulse(t, 0.2, 0.9 * scale)
                w.scaleY = 1 - 0.05 * sigh
                w.offsetY = 4 * sigh
            }
            // X.chut: leans in, hushing.
            else -> {
                w.lean = 5 * min(1.0, t / 0.4)
                w.tilt = -4 * min(1.0, t / 0.4)
            }
        }
    }
}
