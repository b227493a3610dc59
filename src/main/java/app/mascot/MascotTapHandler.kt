package app.mascot

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Taps on the coach's text panel ([MascotContent]; the states are CollectionScreen.MascotLineScene's
 * line clock). A long press pauses the line: the clock freezes at [pausedAt] (the scene reads
 * elapsed from it while [paused]). A tap while paused resumes, moving [startNanos] on by the time
 * spent paused so the line goes on where it stopped; a tap while the text is still being typed
 * ([shownChars] short of [text]) shows it whole, moving the start back past the last timing
 * ([endTime] + 0.2 s), as the minimized "0" button does (MusicVolumeAction kind 2).
 */
class MascotTapHandler(
    @JvmField val paused: MutableState<Boolean>,
    @JvmField val now: MutableLongState,
    @JvmField val pausedAt: MutableLongState,
    @JvmField val shownChars: Int,
    @JvmField val text: String,
    @JvmField val endTime: Double,
    @JvmField val needsAction: Boolean,
    @JvmField val startedVersion: MutableIntState,
    @JvmField val startNanos: MutableLongState,
    @JvmField val finished: MutableState<Boolean>,
    @JvmField val rewardGiven: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onLongPress = {
                if (!paused.value) {
                    pausedAt.longValue = now.longValue
                    paused.value = true
                }
            },
            onTap = {
                if (paused.value) {
                    startNanos.longValue += now.longValue - pausedAt.longValue
                    paused.value = false
                } else if (shownChars < text.length) {
                    startNanos.longValue = now.longValue - ((endTime + 0.2) * 1e9).toLong()
                }
            },
        )
    }
}
