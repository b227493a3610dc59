package app.mascot

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The live mascot's coach hints ([PaintCache.drawDensityBox]'s effect, once per renderer): [GestureCoachHint]
 * writes its hint lines into [hintState], which the screen shows at the bottom (and [HintDismissEffect] clears).
 */
class HintCollector(
    @JvmField val renderer: MascotRenderer,
    @JvmField val hintState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GestureCoachHint(renderer, hintState)
    }
}
