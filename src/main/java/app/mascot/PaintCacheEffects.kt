package app.mascot

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The accessories of the live mascot's look ([PaintCache.drawDensityBox]'s effect, keyed on [MascotRenderer.look]):
 * each new look drops the accessory images no longer worn from the cache and loads the ones now worn
 * ([AccessoryCatalog2.refreshCatalog]; the application does the same for the saved look at start).
 */
class LookSyncEffect(
    @JvmField val renderer: MascotRenderer,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AccessoryCatalog2.refreshCatalog(renderer.look)
    }
}

/**
 * The live mascot coming on screen ([PaintCache.drawDensityBox]'s effect, once per renderer): back at rest and
 * ready to draw, then his entrance. JUDGEMENT: the tree gives no body; "appear" is the renderer's entrance
 * animation (with its sound), which no other caller plays.
 */
class RendererLoopEffect(
    @JvmField val renderer: MascotRenderer,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        renderer.prepare()
        renderer.playAnimation("appear")
    }
}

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
