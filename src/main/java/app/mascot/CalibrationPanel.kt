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

    // The three shapes ShapeDrawer paints (smile, star over it, blinking heart), on a 24-unit icon grid
    // (the caller scales the draw scope; ShapeDrawer has no builder in the tree) [judgement].
    @JvmField val shapeSmile: Lazy<androidx.compose.ui.graphics.Path> = lazy {
        androidx.compose.ui.graphics.Path().apply {
            moveTo(6f, 13f)
            quadraticBezierTo(12f, 20f, 18f, 13f)
            quadraticBezierTo(12f, 17f, 6f, 13f)
            close()
        }
    }
    @JvmField val shapeStar: Lazy<androidx.compose.ui.graphics.Path> = lazy {
        androidx.compose.ui.graphics.Path().apply {
            for (i in 0 until 10) {
                val r = if (i % 2 == 0) 5f else 2.2f
                val a = -PI / 2 + i * PI / 5
                val x = 18f + (r * kotlin.math.cos(a)).toFloat()
                val y = 6f + (r * sin(a)).toFloat()
                if (i == 0) moveTo(x, y) else lineTo(x, y)
            }
            close()
        }
    }
    @JvmField val shapeHeart: Lazy<androidx.compose.ui.graphics.Path> = lazy {
        androidx.compose.ui.graphics.Path().apply {
            moveTo(6f, 9f)
            cubicTo(6f, 9f, 2f, 6.5f, 2f, 4.5f)
            cubicTo(2f, 2.5f, 5f, 1.8f, 6f, 3.8f)
            cubicTo(7f, 1.8f, 10f, 2.5f, 10f, 4.5f)
            cubicTo(10f, 6.5f, 6f, 9f, 6f, 9f)
            close()
        }
    }
}
