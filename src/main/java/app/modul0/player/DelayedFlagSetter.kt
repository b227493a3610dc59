/*
 * Sets the player's reportingFlow to true once three seconds have passed.
 */
package app.modul0.player

import kotlinx.coroutines.delay

class DelayedFlagSetter(private val player: PlayerController) {
	suspend fun run() { delay(3000); player.reportingFlow.value = true }
}
