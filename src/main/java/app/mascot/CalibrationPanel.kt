package app.mascot

import kotlin.math.PI
import kotlin.math.sin

/**
 * Timing helpers of Zéro's poses (PoseKeyframes): the pose functions add up pulses placed on the
 * animation's clock to shake, tilt or squash the mascot for a moment.
 */
object CalibrationPanel {
    /**
     * One half sine wave starting at [start] and lasting [duration] seconds: 0 before and after,
     * rising to 1 halfway through. [t] is the animation's elapsed time in seconds. A zero or negative
     * duration gives no pulse.
     */
    @JvmStatic
    fun sinePulse(t: Double, start: Double, duration: Double): Double {
        if (duration <= 0.0 || t < start || t > start + duration) return 0.0
        return sin((t - start) / duration * PI)
    }
}
