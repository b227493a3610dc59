package app.mascot

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The coach's pointer, drawn by [CanvasIconPainter] inside [CollectionScreen.drawMascotLayer] (its
 * tip at (64, 32) lands on the anchor): the arrow body ([CollectionScreen.panelPadding]) filled with
 * [bodyColor], its border ring ([CollectionScreen.panelRadius], even-odd) in [ringColor], and the
 * three motion strokes past the tip ([CollectionScreen.panelElevation]) fading in with [phase] as
 * the arrow reaches its target and beating with [seconds]. The accent shadow under it is
 * PaintFunction kind 1 (the outer contour, [CollectionScreen.panelSpacing]).
 */
class MascotDrawLambda(
    @JvmField val bodyColor: Long,
    @JvmField val ringColor: Long,
    @JvmField val phase: Float,
    @JvmField val seconds: Double,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val body = CollectionScreen.panelPadding.value as Path
        val ring = CollectionScreen.panelRadius.value as Path
        val strokes = CollectionScreen.panelElevation.value as Path
        scope.drawPath(body, androidx.compose.ui.graphics.Color(bodyColor.toULong()))
        scope.drawPath(ring, androidx.compose.ui.graphics.Color(ringColor.toULong()))
        // the strokes beat twice a second once the arrow has arrived
        val beat = (0.5 + 0.5 * kotlin.math.sin(seconds * 2.0 * Math.PI * 2.0)).toFloat()
        scope.drawPath(strokes, androidx.compose.ui.graphics.Color(ringColor.toULong()), alpha = phase.coerceIn(0f, 1f) * beat)
    }
}
