/*
 * Resets the owner's track catalog to the default filter, replacing any filter applied earlier.
 */
package app.modul0.player

import app.media.DefaultFilter
import kotlinx.coroutines.CoroutineScope

class StopPlaybackJob(private val owner: PlayerController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        owner.trackCatalog.setFilter(DefaultFilter)
    }
}
