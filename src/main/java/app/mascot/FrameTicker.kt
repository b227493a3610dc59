package app.mascot

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

/**
 * The frame clock of the live mascot ([PaintCache.drawDensityBox]'s effect): writes each frame's
 * time in nanoseconds into [clock], which the mascot canvas reads (so it is drawn again on every
 * frame) and hands to the renderer's update. Runs until the effect leaves the composition.
 */
class FrameTicker(
    @JvmField val clock: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            withFrameNanos { nanos -> clock.longValue = nanos }
        }
    }
}
