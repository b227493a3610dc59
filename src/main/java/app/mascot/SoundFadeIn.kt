package app.mascot

import android.media.SoundPool
import kotlinx.coroutines.delay
import app.mascot.VoicePlayer as ItemRegistry

/** Lowers the current sound's volume for [seconds] milliseconds, then restores it. */
private suspend inline fun SoundFadeIn(soundPool: SoundPool, seconds: Long) {
    // Set before setVolume because the volume is scaled by it; for example, volume 1.0 becomes
    // 0.708.
    ItemRegistry.speed = .708f
    if (ItemRegistry.pendingSoundId != 0) {
        soundPool.setVolume(
            ItemRegistry.pendingSoundId,
            ItemRegistry.volume * ItemRegistry.speed,
            ItemRegistry.volume * ItemRegistry.speed,
        )
    }

    delay(seconds)

    // Reset even when no sound is pending.
    ItemRegistry.speed = 1f

    if (ItemRegistry.pendingSoundId != 0) {
        soundPool.setVolume(
            ItemRegistry.pendingSoundId,
            ItemRegistry.volume,
            ItemRegistry.volume,
        )
    }
}

/** The coroutine MascotTicker launches around [SoundFadeIn] (an R8 suspend lambda: the trailing completion is unused). */
class SoundFadeIn(
    private val soundPool: SoundPool,
    private val seconds: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fadeFor(soundPool, seconds)
}

private suspend fun fadeFor(soundPool: SoundPool, seconds: Long) = SoundFadeIn(soundPool, seconds)
