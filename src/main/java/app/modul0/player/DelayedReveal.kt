/*
 * Waits ten seconds and then sets hasCreditsFlow, but only if shouldShowNextPrompt was true at the
 * start.
 */
package app.modul0.player

import kotlinx.coroutines.delay

class DelayedReveal(private val player: PlayerController) {
	suspend fun run() { if (!player.shouldShowNextPrompt()) return; delay(10000); player.hasCreditsFlow.value = true }
}
