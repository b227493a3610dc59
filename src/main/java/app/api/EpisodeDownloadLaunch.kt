package app.api

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Java launch form of [downloadEpisode] (MediaDownloadAction, on TextUtils2.config): R8's suspend-lambda class built
 * with the download's values and a completion (unused here). [owner] is the profile the record belongs to.
 */
class EpisodeDownloadCoroutine(
    private val fileName: String,
    private val episode: Episode?,
    private val item: MediaItem,
    private val id: String,
    private val owner: String,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = downloadEpisode(id, item, owner, episode, fileName, url)
}
