package effects

import androidx.compose.runtime.DisposableEffectResult
import app.mascot.DebugLogger

/**
 * What a coach anchor's DisposableEffect returns (LabeledFunction kind 0): when the composable that
 * registered anchor [name] for [owner] leaves, its bounds are forgotten, so the coach no longer points
 * at a place where nothing is drawn. [kind] is the effect's kind at the call site (2: an anchor).
 */
class LabelAnimation(private val name: String, private val kind: Int, private val owner: Any?) : DisposableEffectResult {
    override fun dispose() {
        DebugLogger.unregister(owner, name)
    }
}
