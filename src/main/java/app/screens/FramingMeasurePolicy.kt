package app.screens

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.modul0.lib.Framing
import kotlin.math.roundToInt

/**
 * The layout of a framed film ([FramedContent]): the content (the film) is measured at the smallest
 * 16:9 size that covers the box, enlarged by the framing's zoom ([ClipComposables.fitSize]), and
 * moved so that the framing's centre sits in the middle of the box, never so far that an edge of the
 * film comes inside it: the same placement as the frame captured for a Flex's cover
 * ([StoryUiKt.captureFrame]). [kind] is the number FramedContent builds it with (1).
 */
class FramingMeasurePolicy(private val kind: Int, private val framing: Framing) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val boxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val boxHeight = if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.minHeight
        val fitted = ClipComposables.fitSize(Size(boxWidth.toFloat(), boxHeight.toFloat()), framing.zoom)
        val placeables = measurables.map {
            it.measure(Constraints.fixed(fitted.width.roundToInt(), fitted.height.roundToInt()))
        }
        // At most half of the overflow on each side, so the film always covers the box.
        val maxShiftX = maxOf((fitted.width - boxWidth) / 2f, 0f)
        val maxShiftY = maxOf((fitted.height - boxHeight) / 2f, 0f)
        val shiftX = ((0.5 - framing.centerX) * fitted.width).toFloat().coerceIn(-maxShiftX, maxShiftX)
        val shiftY = ((0.5 - framing.centerY) * fitted.height).toFloat().coerceIn(-maxShiftY, maxShiftY)
        val left = ((boxWidth - fitted.width) / 2f + shiftX).roundToInt()
        val top = ((boxHeight - fitted.height) / 2f + shiftY).roundToInt()
        return layout(boxWidth, boxHeight) {
            placeables.forEach { it.place(left, top) }
        }
    }
}
