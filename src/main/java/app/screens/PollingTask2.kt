package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Surveille la lecture toutes les 500 ms : une fois terminée, relance le
 * lecteur et prévient [HlsPlayer.onCompletion].
 */
class PollingTask2(
	private val controller: HlsPlayer,
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		while (scope.isActive) {
			// Waits first, so the first check comes 500 ms after start.
			delay(500L)
			// 4 : état « lecture terminée » du lecteur
			if (controller.isReady && controller.player.playbackState == 4) {
				// Restart runs before onCompletion is called.
				controller.restart()
				controller.onCompletion?.invoke()
			}
		}
	}
}
