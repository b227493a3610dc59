package app.ui.overlay

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

/**
 * Annule le job précédent, puis fait alterner l'alpha de [controller] entre
 * 1 et 0 toutes les 500 ms ; l'alpha revient toujours à 0 à l'arrêt.
 */
internal class OverlayPulseJob(
    private val job: Job?,
    private val controller: PulseState,
) {
    suspend fun run() {
        // The previous job is fully finished, including its finally block, before this job takes
        // over alpha.
        job?.cancelAndJoin()
        try {
            while (true) {
                controller.alpha.floatValue = 1f
                delay(500)
                controller.alpha.floatValue = 0f
                delay(500)
            }
        } finally {
            // The loop ends only by cancellation, and this block then leaves alpha at 0.
            controller.alpha.floatValue = 0f
        }
    }
}
