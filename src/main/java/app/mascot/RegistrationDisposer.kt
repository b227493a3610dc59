package app.mascot

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * The live mascot's anchor registration ([PaintCache.drawDensityBox]'s disposable effect): each
 * frame registers Zéro's box as the coach anchor "logo.zero" ([DebugLogger.log], keyed by
 * [owner]); when the mascot leaves the composition the anchor is forgotten, so the coach no longer
 * points at a mascot that is gone.
 */
class RegistrationDisposer(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { DebugLogger.unregister(owner, ANCHOR) }

    private companion object {
        const val ANCHOR = "logo.zero"
    }
}
