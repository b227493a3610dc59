package app.modul0.player

import kotlinx.coroutines.delay

/**
 * Après 4 s, masque la fin si aucune durée n'est connue, que rien ne charge
 * et qu'une URL est chargée.
 */
internal class AutoHideJob(
    private val player: PlayerController,
) {
    suspend fun run() {
        delay(4_000)
        // All three checks are read after the delay, so the state at 4 s decides whether the
        // ending is hidden.
        if (player.getDuration() <= 0.0 && !player.isBuffering() && player.isUrlLoaded()) {
            player.setEndingShown(false)
        }
    }
}
