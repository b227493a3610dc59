package app.mascot

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The two frame loops of CollectionScreen.MascotLineScene, run as LaunchedEffect blocks keyed on Unit (so they
 * live as long as the scene). The scene builds them the way the compiled suspend lambdas are built: the last
 * constructor argument is the continuation slot, always null there.
 */

/**
 * The line clock: on every frame it stores the frame time in [nowNanos]; when the line on screen changed
 * (DebugLogger.stepChangeCount differs from [startedVersion]) that frame becomes the line's [startNanos] and the
 * version is stored, so the scene's elapsed time restarts at 0 for each new line.
 */
class ClockTicker(
    private val nowNanos: MutableLongState,
    private val startedVersion: MutableIntState,
    private val startNanos: MutableLongState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { tick() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun tick() {
        while (true) {
            withFrameNanos { frame ->
                nowNanos.longValue = frame
                val version = DebugLogger.stepChangeCount.intValue
                if (startedVersion.intValue != version) {
                    startedVersion.intValue = version
                    startNanos.longValue = frame
                }
            }
        }
    }
}

/**
 * The idle loop: writes each frame time into DebugLogger.frameTick, which the scene's content reads so that
 * Zéro keeps moving (breathing, sparks) between lines and while a line waits for its action.
 * [arity] is the compiled lambda's arity (2: scope and continuation).
 */
class IdleLoop(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { loop() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun loop() {
        while (true) {
            withFrameNanos { frame -> DebugLogger.frameTick.longValue = frame }
        }
    }
}
