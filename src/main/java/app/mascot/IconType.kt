package app.mascot

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.pow
import kotlin.math.sin

/**
 * The shapes the animated reaction icons take (the like heart, the rating stars): their outline
 * for drawing, and points along it for the particles that burst out when the icon fills.
 * Both are centred on the origin; the outline spans a square of the given size.
 */
enum class IconType {
    HEART,
    STAR;

    /** The outline as a closed path [size] across, centred on the origin. */
    fun path(size: Float): Path {
        val points = outline(size / 2f)
        val path = Path()
        path.moveTo(points[0].x, points[0].y)
        for (i in 1 until points.size) path.lineTo(points[i].x, points[i].y)
        path.close()
        return path
    }

    /**
     * [segments] points spread evenly (by length) along the outline of the shape 2 × [radius]
     * across, each paired with the outward unit normal there: where a particle starts, and the
     * way it flies.
     */
    fun contour(radius: Float, segments: Int): List<Pair<Offset, Offset>> {
        if (segments <= 0) return emptyList()
        val points = outline(radius)
        val lengths = FloatArray(points.size + 1)
        for (i in points.indices) {
            val a = points[i]
            val b = points[(i + 1) % points.size]
            lengths[i + 1] = lengths[i] + hypot(b.x - a.x, b.y - a.y)
        }
        val total = lengths[points.size]
        val result = ArrayList<Pair<Offset, Offset>>(segments)
        var edge = 0
        for (k in 0 until segments) {
            val target = total * k / segments
            while (edge < points.size - 1 && lengths[edge + 1] < target) edge++
            val a = points[edge]
            val b = points[(edge + 1) % points.size]
            val span = lengths[edge + 1] - lengths[edge]
            val t = if (span > 0f) (target - lengths[edge]) / span else 0f
            val origin = Offset(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t)
            // The outline runs clockwise on screen (y down), so the outward normal is the
            // tangent turned a quarter to the left; a point at the centre falls back to radial.
            val tx = b.x - a.x
            val ty = b.y - a.y
            val len = hypot(tx, ty)
            var normal = if (len > 0f) Offset(ty / len, -tx / len) else Offset.Zero
            if (normal.x * origin.x + normal.y * origin.y < 0f) normal = Offset(-normal.x, -normal.y)
            if (normal == Offset.Zero) {
                val r = hypot(origin.x, origin.y)
                normal = if (r > 0f) Offset(origin.x / r, origin.y / r) else Offset(0f, -1f)
            }
            result += origin to normal
        }
        return result
    }

    /** The outline as a polygon within ±[half] of the origin. */
    private fun outline(half: Float): List<Offset> = when (this) {
        HEART -> heart(half)
        STAR -> star(half)
    }

    private fun heart(half: Float): List<Offset> {
        // The classic heart curve x = 16 sin³t, y = 13 cos t − 5 cos 2t − 2 cos 3t − cos 4t
        // spans x ∈ [−16, 16] and y ∈ [−17, 12]: centred on its box and scaled to fit.
        val steps = 120
        val scale = half / 17f
        return List(steps) { i ->
            val t = 2.0 * PI * i / steps
            val x = 16.0 * sin(t).pow(3)
            val y = 13.0 * cos(t) - 5.0 * cos(2 * t) - 2.0 * cos(3 * t) - cos(4 * t)
            Offset((x * scale).toFloat(), (-(y + 2.5) * scale).toFloat())
        }
    }

    private fun star(half: Float): List<Offset> {
        // Five points, the first straight up, the inner corners at the golden-ratio radius.
        val inner = half * 0.382f
        return List(10) { i ->
            val r = if (i % 2 == 0) half else inner
            val angle = -PI / 2 + PI * i / 5
            Offset((r * cos(angle)).toFloat(), (r * sin(angle)).toFloat())
        }
    }
}
