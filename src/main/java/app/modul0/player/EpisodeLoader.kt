/*
 * Passes AppRepository the current media item's episodes whose season equals episodeNumber,
 * together with the item and LibraryStore, for caching.
 */
package app.modul0.player

import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository

class EpisodeLoader(private val player: PlayerController, private val episodeNumber: Int) {
	suspend fun load() { val stuck = player.mediaItem; AppRepository.cacheEpisodes(LibraryStore, stuck.episodes.filter { it.season == episodeNumber }, stuck) }
}
