/*
 * Waits one minute, then saves progress with a null argument unless the owner was released
 * meanwhile.
 */
package app.modul0.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AutoSaveDelayJob(private val owner: PlayerController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        delay(60000L)
        if (!owner.released) owner.saveProgress(null)
    }
}
