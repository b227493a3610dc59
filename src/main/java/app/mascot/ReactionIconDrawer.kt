package app.mascot

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale

/**
 * The draw block of ReactionButtons.ReactionGlyph's canvas: the glyph's paths are on a 24-unit grid,
 * scaled to the canvas; the [shadowPath] (only while selected, else null) is filled in [shadowColor]
 * under the [iconPath], filled in [tint].
 */
class ReactionIconDrawer(
    private val shadowPath: Path?,
    private val iconPath: Path,
    private val tint: Long,
    private val shadowColor: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            scale(size.width / 24f, size.height / 24f, pivot = Offset.Zero) {
                shadowPath?.let { drawPath(it, Color(shadowColor.toULong())) }
                drawPath(iconPath, Color(tint.toULong()))
            }
        }
    }
}
