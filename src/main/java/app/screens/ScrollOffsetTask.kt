package app.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// Fait défiler jusqu'à la section `index`, en gardant 110 dp au-dessus.

internal suspend fun scrollOffsetTask(
    density: Density,
    overlayOffset: ScrollState,
    sectionPx: Float,
    index: Int,
) {
    // Only the 110 dp is converted to pixels; sectionPx is already in pixels. Negative
    // results clamp to zero.
    val tr = with(density) { sectionPx * index - 110.dp.toPx() }.roundToInt().coerceAtLeast(0)
        overlayOffset.animateScrollBy((tr - overlayOffset.value).toFloat())
}
