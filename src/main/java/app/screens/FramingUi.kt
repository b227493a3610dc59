package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import app.modul0.lib.Framing
import kotlin.math.roundToInt

/** The framing of a Flex: a 16:9 film shown in a vertical or horizontal box, zoomed and moved. */
object FramingUi {
    /**
     * Shows [content] (the film) at the smallest 16:9 size that covers the box, enlarged by the
     * framing's zoom ([ClipComposables.fitSize]), and moves it so that the framing's centre sits in
     * the middle of the box, never so far that an edge of the film comes inside the box: the same
     * placement as the frame captured for the cover ([StoryUiKt.captureFrame]). What overflows is
     * clipped.
     */
    @Composable
    @JvmStatic
    fun framedBox(framing: Framing, modifier: Modifier, content: @Composable () -> Unit) {
        Layout(content = content, modifier = modifier.clipToBounds()) { measurables, constraints ->
            val boxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
            val boxHeight = if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.minHeight
            val fitted = ClipComposables.fitSize(Size(boxWidth.toFloat(), boxHeight.toFloat()), framing.zoom)
            val filmWidth = fitted.width.roundToInt()
            val filmHeight = fitted.height.roundToInt()
            val placeables = measurables.map { it.measure(Constraints.fixed(filmWidth, filmHeight)) }
            // At most half of the overflow on each side, so the film always covers the box.
            val maxShiftX = maxOf((fitted.width - boxWidth) / 2f, 0f)
            val maxShiftY = maxOf((fitted.height - boxHeight) / 2f, 0f)
            val shiftX = ((0.5 - framing.centerX) * fitted.width).toFloat().coerceIn(-maxShiftX, maxShiftX)
            val shiftY = ((0.5 - framing.centerY) * fitted.height).toFloat().coerceIn(-maxShiftY, maxShiftY)
            val left = ((boxWidth - fitted.width) / 2f + shiftX).roundToInt()
            val top = ((boxHeight - fitted.height) / 2f + shiftY).roundToInt()
            layout(boxWidth, boxHeight) {
                placeables.forEach { it.place(left, top) }
            }
        }
    }
}
