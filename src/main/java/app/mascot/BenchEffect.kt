package app.mascot

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/**
 * The preview screen's start effect ([PaintCache.previewScreen]): [IntentLogLoop] applies the launch
 * intent's extras (halo, act) to the mascot after a short delay, puts him to sleep in [benchMode], and
 * logs his speech bubble for about 20 s.
 */
class BenchEffect(
    @JvmField val benchMode: Boolean,
    @JvmField val intent: Intent?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        IntentLogLoop(benchMode, intent)
    }
}
