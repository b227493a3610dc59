package app.api

import app.catalog.StreamResolver
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/// Resuelve los streams de un episodio. Si la resolución falla, retorna null.
suspend fun loadEpisodeStreams(
    mediaItem: MediaItem,
    episode: Episode,
    source: StreamResolver
) =
    try {
            HlsAudioProbe.resolvePlaylist(mediaItem, episode, source)
    } catch (e: CancellationException) {
        // Only the caller's own cancellation goes on; the sniffer's 18 s timeout is a failed resolution.
        currentCoroutineContext().ensureActive()
        null
    } catch (_: Throwable) {
        // Any other Throwable, not only Exception, becomes null, so callers treat null as failure.
        null
    }
