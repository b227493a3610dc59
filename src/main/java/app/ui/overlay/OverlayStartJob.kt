package app.ui.overlay

import animation.ViewSession
import input.RequestListener
import kotlinx.coroutines.coroutineScope

/**
 * Exécute [OverlayBindJob] pour la session donnée, dans sa propre portée.
 */
internal class OverlayStartJob(
    private val listener: RequestListener?,
    private val overlayState: OverlayState,
    private val callbacks: OverlayCallbacks,
) {
    /**
     * coroutineScope gives the attach job a parent, so it is cancelled if binding fails or is
     * cancelled.
     */
    suspend fun run(session: ViewSession): Nothing = coroutineScope {
        OverlayBindJob(session, listener, overlayState, callbacks).run(this)
    }
}
