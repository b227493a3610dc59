package app.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Fait défiler jusqu'à la section `index`, en gardant 110 dp au-dessus.

internal suspend fun scrollOffsetTask(
    density: Density,
    overlayOffset: ScrollState,
    sectionPx: Float,
    index: Int,
) {
    // The 110 is subtracted before the dp conversion, so sectionPx is treated as dp. Negative
    // results clamp to zero.
    val tr = with(density) { (sectionPx * index - 110).dp.roundToPx() }.coerceAtLeast(0)
        overlayOffset.animateScrollBy((tr - overlayOffset.value).toFloat())
}
