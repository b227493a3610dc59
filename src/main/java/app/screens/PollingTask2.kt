package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Surveille la lecture toutes les 500 ms : une fois terminée, relance le
 * lecteur et prévient [HlsPlayer.callback].
 */
class PollingTask2(
	private val controller: HlsPlayer,
	@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		while (scope.isActive) {
			// Waits first, so the first check comes 500 ms after start.
			delay(500L)
			// 4 : état « lecture terminée » du lecteur
			if (controller.ready.value == true && controller.player.playbackState == 4) {
				// Restart runs before the callback is called.
				HlsPlayer.seekToPosition(controller)
				controller.callback?.invoke()
			}
		}
	}
}
