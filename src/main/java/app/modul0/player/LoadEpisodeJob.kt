/*
 * Probes one item's playlist for the given episode and stores the sources in the owner's source
 * map. It stops only if the owner was disposed, not when a newer request started.
 */
package app.modul0.player

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.api.HlsAudioProbe
import kotlinx.coroutines.CoroutineScope

class LoadEpisodeJob(
    private val item: MediaItem,
    private val episode: Episode?,
    private val owner: PlayerController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p0: CoroutineScope) {
        val manifest = owner.store.getUrlTemplate(item.moduleID)
        val resolved = HlsAudioProbe.resolvePlaylist(item, episode, manifest)
        if (owner.disposed) return
        // Only fill in sources that are not known yet
        val current = owner.sourceMap()[item.id]
        if (current.isNullOrEmpty()) {
            // A null result becomes an empty list, which the check above still treats as unknown,
            // so a later run can overwrite it.
            owner.sourceMapFlow.value = owner.sourceMap() + (item.id to (resolved ?: emptyList()))
        }
    }
}
