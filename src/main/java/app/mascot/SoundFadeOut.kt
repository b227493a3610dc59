package app.mascot

import android.media.SoundPool
import kotlinx.coroutines.delay

suspend inline fun SoundFadeOut(soundPool: SoundPool, soundID: Int, sampleRate: Float) {
    // Eight steps of 10 ms; sampleRate 1.0 gives 0.875, 0.75, …, 0, then stop.
    for (j in 7 downTo 0) {
        val loop = (j * sampleRate) / 8f
        soundPool.setVolume(soundID, loop, loop)
        delay(10L)
    }
    soundPool.stop(soundID)
}
