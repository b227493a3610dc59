/*
 * Resolves the episode for one media item and probes its playlist with the module's URL template.
 * It then records the sources in the owner's source map under the item's id.
 */
package app.modul0.player

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.sync.AppRepository
import app.api.HlsAudioProbe
import kotlinx.coroutines.CoroutineScope

class LoadEpisodeItemsJob(
    private val item: MediaItem,
    private val episode: Episode?,
    private val owner: PlayerController,
    private val requestId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p0: CoroutineScope) {
        val current = AppRepository.resolveEpisode(episode, item)
        val manifest = owner.store.getUrlTemplate(item.moduleID)
        val resolved = HlsAudioProbe.resolvePlaylist(item, current, manifest)
        // Ignore results of a superseded request
        if (requestId != owner.attemptCount || owner.disposed) return
        // Replaces any earlier entry for this id. A null probe result is stored as an empty list.
        owner.sourceMapFlow.value = owner.sourceMap() +
            (item.id to (resolved ?: emptyList()))
    }
}
