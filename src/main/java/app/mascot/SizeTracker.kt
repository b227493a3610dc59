package app.mascot

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/** Keeps the measured width of a "Ce soir" result card in [width] (in pixels, at least 1). */
class SizeTracker(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val width: MutableState<Float>,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        width.value = size.width.coerceAtLeast(1).toFloat()
    }
}
