package app.mascot

import android.media.SoundPool
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine VoicePlayer.playPendingSound launches, which Java names by its class
 * (`new SoundFadeOut(level, soundPool, streamId, null)`): it fades the stream that was playing out
 * from [level] to silence and stops it, through the fade of SoundFadeOut.kt.
 */
class SoundFadeOut(
    private val level: Float,
    private val soundPool: SoundPool,
    private val streamId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SoundFadeOut(soundPool = soundPool, soundID = streamId, sampleRate = level)
    }
}
