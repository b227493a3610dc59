package app.ui.overlay

import animation.runSession

/**
 * Ouvre une session pour [callbacks] et y exécute [startJob].
 */
internal class OverlayCollectJob(
    private val callbacks: OverlayCallbacks,
    private val startJob: OverlayStartJob,
) {
    suspend fun run(): Nothing {
        // Nothing is returned because startJob.run never returns normally.
        runSession(callbacks) { startJob.run(this) }
    }
}
