package app.screens

import androidx.media3.exoplayer.PlayerMessage

/**
 * The message HlsPlayer.prepare() posts at the segment end (start + length), delivered on the main
 * looper and kept after delivery: each time playback reaches the end it goes back to the segment's
 * start and the player's callback runs (as PollingTask2 does when the stream itself ends).
 */
class SegmentEndTarget(private val owner: HlsPlayer) : PlayerMessage.Target {
    override fun handleMessage(messageType: Int, message: Any?) {
        HlsPlayer.seekToPosition(owner)
        owner.callback?.invoke()
    }
}
