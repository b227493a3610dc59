package app.mascot

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The live mascot's hint line ([PaintCache.drawDensityBox]'s effect, keyed on the hint text): a hint goes
 * away by itself after a few seconds, unless another one replaced it meanwhile.
 */
class HintDismissEffect(
    @JvmField val hintState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hint = hintState.value ?: return
        delay(SHOWN_MS)
        if (hintState.value == hint) hintState.value = null
    }

    private companion object {
        /** JUDGEMENT: how long a hint stays (the tree gives no duration). */
        const val SHOWN_MS = 4000L
    }
}
