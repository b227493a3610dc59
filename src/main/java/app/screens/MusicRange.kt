package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.modul0.ui.AppStyles

/**
 * The chosen part of a story music track (RangeBar): a bar in the mascot's colour from [start] to [start] +
 * [length] seconds, over a track of [max] seconds. Example: max 60, start 15, length 15 fills the second quarter.
 */
@Composable
fun BoxScope.MusicRange(max: Float, start: Float, length: Float) {
    BoxWithConstraints(Modifier.matchParentSize()) {
        val total = if (max > 0f) max else 1f
        val from = (start / total).coerceIn(0f, 1f)
        val part = (length / total).coerceIn(0f, 1f - from)
        Box(
            Modifier
                .offset(x = maxWidth * from)
                .width(maxWidth * part)
                .fillMaxHeight()
                .background(Color(AppStyles.getMascotZero().toULong()), RoundedCornerShape(2.dp)),
        )
    }
}
