package app.resources

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import app.mascot.MascotShareHelpers

/**
 * The vector the icon holders' getters give for a symbol key: the app's symbol table's, or, where it has none (the
 * icon's art is not in the first commit), a plain dot, the same 8-in-24 dot SymbolIcon draws for a missing icon.
 */
object SymbolVectors {
    private val dot: ImageVector by lazy {
        ImageVector.Builder("Placeholder", 24.dp, 24.dp, 24f, 24f).addPath(
            PathData {
                moveTo(12f, 8f)
                arcToRelative(4f, 4f, 0f, true, true, 0f, 8f)
                arcToRelative(4f, 4f, 0f, true, true, 0f, -8f)
                close()
            },
            fill = SolidColor(Color.Black),
        ).build()
    }

    @JvmStatic
    fun of(key: String): ImageVector = MascotShareHelpers.symbolVector(key) ?: dot
}
