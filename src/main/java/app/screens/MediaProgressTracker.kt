/*
 * Starts the player if present, then each frame publishes progress to progressState, preferring
 * the player's position in seconds over a frame-clock value, and invokes cancelHandle once a limit
 * is reached.
 */
package app.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.mascot.PaintFunction

class MediaProgressTracker(
    private val player: MediaPlayer?,
    private val progressState: MutableFloatState,
    private val cancelHandle: MutableState<() -> Unit>,
) {
    suspend fun run() {
        if (player != null) {
            player.start()
        }
        // startTime comes from the first frame; each later frame passes it to PaintFunction to
        // produce elapsed.
        val startTime = (withFrameNanos(ScreenLambda3(8)) as Number).toLong()
        while (true) {
            val elapsed = (withFrameNanos(PaintFunction(startTime, 19)) as Number).toDouble()
            val seconds = if (player == null) 0.0 else
                try {
                    // A missing or non-playing player, or an exception reading the position, gives
                    // 0, so time falls back to elapsed.
                    if (player.isPlaying) player.currentPosition / 1000.0 else 0.0
                } catch (_: Exception) { 0.0 }
            val time = if (seconds > 0.0) seconds else elapsed
            progressState.floatValue = time.toFloat()
            // Stop once playback has progressed far enough or the frame clock ran past the limit
            if (time >= 2.0 || elapsed > 4.0) {
                cancelHandle.value.invoke()
                return
            }
        }
    }
}
