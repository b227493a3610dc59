package app.mascot

import android.content.Context

/**
 * The sound callback the live mascot's renderer is built with ([PaintCache.drawDensityBox]): plays the
 * sound the renderer names ("mascotte_saut", ...) through the screen's [SoundManager]. The renderer uses it
 * when no [MascotRenderer.soundListener] is attached.
 */
class RendererCallback(
    @JvmField val context: Context,
    @JvmField val audio: SoundManager,
    @JvmField val kind: Int,
) : (String) -> Unit {
    override fun invoke(name: String) {
        audio.playSound(name)
    }
}
