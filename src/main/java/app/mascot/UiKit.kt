@file:JvmName("UiKit")
package app.mascot

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** [modifier] turned by [degrees] (the slight tilt of the app's stickers and counters). */
fun tilted(modifier: Modifier, degrees: Int): Modifier = modifier.rotate(degrees.toFloat())

/**
 * The app's coin ("0" coins): a yellow disc with an ink rim and the slashed zero, [size] dp wide. [color]
 * replaces the yellow when specified; [outlined] draws only the rim and the zero.
 */
@Composable
@JvmName("CoinIcon")
fun CoinIcon(size: Int, color: Color = Color.Unspecified, modifier: Modifier = Modifier, outlined: Boolean = false) {
    val fill = if (color == Color.Unspecified) MascotShareHelpers.Accent else color
    Canvas(modifier.size(size.dp)) {
        val radius = this.size.minDimension / 2
        val rim = radius * 0.14f
        if (!outlined) drawCircle(fill, radius - rim / 2)
        drawCircle(MascotShareHelpers.Ink, radius - rim / 2, style = Stroke(rim))
        // The slashed zero: an upright oval and a stroke across it.
        val w = radius * 0.55f
        val h = radius * 0.9f
        drawOval(
            MascotShareHelpers.Ink,
            topLeft = Offset(center.x - w / 2, center.y - h / 2),
            size = androidx.compose.ui.geometry.Size(w, h),
            style = Stroke(rim * 0.9f),
        )
        drawLine(
            MascotShareHelpers.Ink,
            Offset(center.x - w * 0.55f, center.y + h * 0.45f),
            Offset(center.x + w * 0.55f, center.y - h * 0.45f),
            strokeWidth = rim * 0.9f,
        )
    }
}
