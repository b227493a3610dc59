package app.screens

import androidx.compose.runtime.DisposableEffectResult

/**
 * The end of a screen's registration effect. Kind 2 (UriActions.PhotoHandlerEffect, the story
 * bench) drops the bench's story handler when the bench leaves the screen.
 */
class DisposeAction(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        AppStateHolder.pendingAction = null
    }
}
