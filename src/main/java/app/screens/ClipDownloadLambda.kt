/*
 * Resolves what a clip should play and publishes the outcome through Compose state holders: a
 * playback entry, an error flag, a list of media items and the current item. It runs only when
 * forced or allowed, and only while neither a playback nor an error is set yet. Sources are tried
 * in order: a cached playback entry, then a locally downloaded file, then loaded servers that are
 * handed with the state holders to ClipComposables.resolveClipStreams. When the clip's episode is
 * missing from the library item, the item is refreshed once and the refreshed item is published to
 * itemFlow.
 */
package app.screens

import app.modul0.lib.Clip
import app.modul0.lib.MediaItem
import app.modul0.lib.DownloadStore
import app.modul0.lib.store.LibraryStore
import app.sync.ClipPlayback
import app.sync.ClipPlaybackCache
import app.sync.EpisodeResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class `ClipDownloadLambda`(
    var `forceRefresh`: Boolean,
    var `allowDownload`: Boolean,
    var `clip`: Clip,
    var `fileStateFlow`: androidx.compose.runtime.MutableState<ClipPlayback?>,
    var `errorFlow`: androidx.compose.runtime.MutableState<Boolean>,
    var `statusFlow`: androidx.compose.runtime.MutableState<List<MediaItem>>,
    var `itemFlow`: androidx.compose.runtime.MutableState<MediaItem?>,
    var `mediaItem`: MediaItem? = null,
    var `sourceMode`: androidx.compose.runtime.MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Continues when at least one of forceRefresh or allowDownload is true.
        if (!forceRefresh && !allowDownload) {
            return
        }
        // An existing playback or error makes the call a no-op, so a second launch does not redo
        // the lookup.
        if (fileStateFlow.value != null || errorFlow.value) {
            return
        }
        // Reuse a cached playback entry if it is younger than three hours
        val cached = synchronized(ClipPlaybackCache.INSTANCE) {
            // The cache maps clipId to a pair of a millisecond timestamp and the playback, and it
            // is read under the cache instance's lock.
            val entry = (ClipPlaybackCache.cacheLazy.value as Map<String, Pair<Double, ClipPlayback>>)[clip.clipId]
            // An entry stored two hours ago passes because its timestamp is greater than now minus
            // 10,800,000, while a four-hour-old entry yields null and falls through.
            if (entry != null && entry.first.toDouble() > System.currentTimeMillis() - 1.08E7) {
                entry.second
            } else {
                null
            }
        }
        if (cached != null) {
            // The media list is cleared before the playback is set, and the local-file path below
            // does the same two writes.
            statusFlow.value = emptyList()
            fileStateFlow.value = cached
            return
        }
        var item: MediaItem? = LibraryStore.findMediaItem(clip.mediaId)
        // A clip whose media item is not in the library ends with the error flag set.
        if (item == null) {
            errorFlow.value = true
            return
        }
        // The episode is missing from the item: try to refresh the item once
        if (clip.episodeId != null && EpisodeResolver.findEpisode(clip, item) == null) {
            // A failed refresh is swallowed, and the episode lookup below decides the outcome.
            val refreshed = try {
                LibraryStore.refreshMediaItem(item)
            } catch (e: Throwable) {
                null
            }
            // A null refresh keeps the original item.
            if (refreshed != null) {
                item = refreshed
                itemFlow.value = refreshed
            }
        }
        val episode = EpisodeResolver.findEpisode(clip, item)
        // A clip without an episodeId passes here with a null episode, which is then passed on to
        // the file and server lookups.
        if (clip.episodeId != null && episode == null) {
            errorFlow.value = true
            return
        }
        // Check local file before loading servers
        val localFile = DownloadStore.findFile(item, episode, LibraryStore.getCurrentAccountId())
        if (localFile != null) {
            statusFlow.value = emptyList()
            // The local file is published as a file URI string.
            fileStateFlow.value = ClipPlayback(localFile.toURI().toString(), false)
            return
        }
        val servers = EpisodeResolver.loadServers(LibraryStore, clip, item, episode)
        statusFlow.value = servers
        // resolveClipStreams gets the state holders so it can set the playback or the error
        // itself, and this method does not check them afterwards.
        ClipComposables.resolveClipStreams(
            LibraryStore,
            clip,
            item,
            statusFlow,
            sourceMode,
            fileStateFlow,
            errorFlow,
            0,
            episode
        )
    }
}
