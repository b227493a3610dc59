/*
 * Drives a gift-stage clock each frame. Once the clock has started, it writes the elapsed seconds
 * into progressHolder until a finish time is reached, then copies the clock with done set. A
 * frozen clock only publishes its frozen time, and unless sound is muted, a sound keyed by the
 * rated item's id plays once before the loop.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import kotlin.math.max

private suspend fun playbackProgressLoop(
    playerState: MutableState<GiftStageClock?>,
    progressHolder: MutableDoubleState,
    giftState: MutableState<Boolean>,
    ratingState: MutableState<GiftItem?>,
    appContext: Context,
) {
    val activePlayer = playerState.value
    if (activePlayer == null || !activePlayer.started) return
    val frozenTime = activePlayer.frozen
    if (frozenTime != null) {
        progressHolder.doubleValue = frozenTime.toDouble()
        return
    }
    if (!isSoundMuted(giftState)) {
        ratingState.value?.let { item ->
            ContentLoader.playSound(appContext, "gift-${item.id}")
        }
    }
    var epoch = -1L
    while (true) {
        val time = withFrameMillis { it }
        // The first frame's time becomes the epoch, so progress starts at zero.
        if (epoch < 0L) epoch = time
        // Elapsed seconds since the first frame
        val t = (time - epoch) / 1000.0
        progressHolder.doubleValue = t
        // If the clock is cleared while running, the loop stops without marking anything done.
        val current = playerState.value ?: break
        val skip = current.skipAt
        if (skip != null) {
            // For example, a skip time of 1.0 s ends the loop once the elapsed time reaches 1.24
            // s.
            val hideAt = skip.toDouble() + 0.22 + 0.02
            if (progressHolder.doubleValue < hideAt) {
                continue
            }
            playerState.value = current.copy(done = true)
            break
        } else {
            // Each item after the first adds 0.07 s, so a count of 5 gives 1.9 + 0.28 + 0.34 =
            // 2.52 s, and a count of 0 or 1 gives 2.24 s.
            val total = 1.9 + max(0, current.count - 1) * 0.07 + 0.34
            if (progressHolder.doubleValue < total) {
                continue
            }
            playerState.value = current.copy(done = true)
            break
        }
    }
}
