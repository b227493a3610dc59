package app.ui.overlay

import animation.ViewSession
import config.OverlayFlags
import input.RequestListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Crée la requête de la session, la publie dans [overlayState] tant que la
 * session tourne, puis l'efface quand elle se termine.
 */
internal class OverlayBindJob(
    private val binding: ViewSession,
    private val listener: RequestListener?,
    private val overlayState: OverlayState,
    private val callbacks: OverlayCallbacks,
) {
    /**
     * Nothing is returned because binding.start never returns normally, so this ends only by
     * exception or cancellation.
     */
    suspend fun run(scope: CoroutineScope): Nothing {
        val viewHolder = OverlayViewHolder(binding.view)
        val request = OverlayRequest(binding.view, { m -> callbacks.layoutCoordinates?.takeIf { it.isAttached }?.transformToScreen(m) }, viewHolder)
        if (OverlayFlags.enabled) {
            // This is launched in the caller's scope, so it is cancelled along with the session.
            scope.launch { OverlayAttachJob(overlayState, viewHolder).run() }
        }
        // The listener gets the request before it is published and before the session starts.
        listener?.onRequest(request)
        overlayState.request = request
        try {
            binding.start(request)
        } finally {
            // The request is cleared on any exit, including cancellation.
            overlayState.request = null
        }
    }
}
