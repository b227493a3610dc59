package app.mascot

import android.media.SoundPool
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by [VoicePlayer.playPendingSound]: fades the pending sound out from [level] (volume times
 * speed) and stops it. Built like a coroutine lambda (captures, completion).
 */
class SoundFadeOut(
    private val level: Float,
    private val soundPool: SoundPool,
    private val soundID: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SoundFadeOut(soundPool, soundID, level)
}
