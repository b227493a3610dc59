package app.api

import app.catalog.StreamResolver
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem

/// Resuelve los streams de un episodio. Si la resolución falla, retorna null.
suspend fun loadEpisodeStreams(
    mediaItem: MediaItem,
    episode: Episode,
    source: StreamResolver
) =
    try {
            HlsAudioProbe.resolvePlaylist(mediaItem, episode, source)
    } catch (_: Throwable) {
        // Any Throwable, not only Exception, becomes null, so callers treat null as failure.
        null
    }
