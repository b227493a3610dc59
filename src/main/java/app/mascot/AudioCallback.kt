package app.mascot

/**
 * The live mascot's sound listener ([PaintCache.drawDensityBox] sets it on the renderer): plays the
 * sound the renderer names ("mascotte_saut", ...) through the screen's [SoundManager].
 */
class AudioCallback(
    @JvmField val audio: SoundManager,
    @JvmField val kind: Int,
) : (String) -> Unit {
    override fun invoke(name: String) {
        audio.playSound(name)
    }
}
