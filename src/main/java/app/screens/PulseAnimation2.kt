package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Plays a scale pulse (1.5 → 0.9 → 1.05, settling at 1.0) over 380 ms, waits
 * 1.3 s and then calls [onFinished]. Does nothing when [enabled] is false.
 */
class PulseAnimation2(
    private val target: Animatable<Float, *>,
    private val onFinished: () -> Unit,
    private val enabled: MutableState<Boolean>
) {
    suspend fun run() {
        if (!enabled.value) return
        // The keyframes start at 1.5 regardless of the current value and end at 1.0 at 380 ms.
        target.animateTo(1.0f, animationSpec = keyframes {
        durationMillis = 380
        1.5f at 0
        0.9f at 170
        1.05f at 270
    })
        // onFinished is not called if the coroutine is cancelled before this delay ends.
        delay(1300)
        onFinished()
    }
}
