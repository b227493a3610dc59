package p

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Ends a withTransform block: restores the canvas and puts back the draw size saved before it (packed as in Size). */
fun restoreCanvas(drawContext: DrawContext, savedSize: Long) {
    drawContext.canvas.restore()
    drawContext.size = Size(Float.fromBits((savedSize ushr 32).toInt()), Float.fromBits(savedSize.toInt()))
}
