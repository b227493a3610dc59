/*
 * Pairs an episode's season number with whatever the stream resolver reports about that episode's
 * availability for the bound media item.
 */
package app.catalog

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem

class EpisodeNumberAction(
    private val resolver: StreamResolver,
    private val mediaItem: MediaItem
) {
    suspend operator fun invoke(episode: Episode): Pair<Int, Any?> {
        val season = episode.season
        val available = resolver.isAvailable(mediaItem, episode)
        return Pair(season, available)
    }
}
