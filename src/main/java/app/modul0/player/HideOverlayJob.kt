/*
 * Four seconds after it starts, sets the owner's notice flow back to null.
 */
package app.modul0.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HideOverlayJob(private val owner: PlayerController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        delay(4000L)
        owner.noticeFlow.value = null
    }
}
