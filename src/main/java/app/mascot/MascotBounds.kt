package app.mascot

import androidx.compose.ui.geometry.Rect

/**
 * Where the coach overlay ([MascotContent]) last put its pieces, in root pixels: the target
 * highlight, the minimized "0" button and the mascot. Each pass writes all three ([Rect.Zero] when
 * a piece is not shown), so a box never outlives the pass that drew it.
 */
object MascotBounds {
    /** The empty box the pieces are reset to. */
    @JvmField val base: Rect = Rect.Zero

    /** The highlight drawn around the current line's anchor. */
    @JvmField var highlight: Rect = Rect.Zero

    /** The round "0" button shown while the coach is minimized. */
    @JvmField var minimizedButton: Rect = Rect.Zero

    /** The mascot (Zéro) while a line plays. */
    @JvmField var mascot: Rect = Rect.Zero
}
