package app.mascot

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer handler over the poster Zéro holds while its details are closed ([PaintCache.drawDensityBox]):
 * every touch on it is consumed, so it does not reach the mascot canvas underneath.
 */
class ConsumeTouches : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                awaitPointerEvent().changes.forEach { it.consume() }
            }
        }
    }
}
