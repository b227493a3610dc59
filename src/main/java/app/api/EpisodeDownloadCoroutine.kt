/*
 * Downloads one file on the IO dispatcher, then appends a DownloadRecord to DownloadStore.records
 * and writes the full list to downloads.json. The id keys progress reports and the
 * DownloadStore.mutex and activeDownloads entries, which finally removes on every outcome.
 */
package app.api

import app.modul0.lib.DownloadRecord
import app.modul0.lib.DownloadStore
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadEpisode(
    id: String,
    item: MediaItem,
    category: String,
    episode: Episode?,
    file: String,
    url: String,
) {
    val mediaType = id
    val episode2 = file
    // Same path downloadFile writes to, since it also appends .part to this file name.
    val tempFile = File(DownloadStore.getDirectory(), "$episode2.part")
    val targetFile = File(DownloadStore.getDirectory(), episode2)
    try {
        val sizeBytes = withContext(Dispatchers.IO) { downloadFile(InternetArchiveSource.downloadUrl(item, url), episode2, targetFile, mediaType) }
        // Example: season 2, episode 5, title Pilot gives S2:É5 · Pilot; with no episode the
        // item's kind name is used.
        val label =
            if (episode != null) {
                "S${episode.season}:É${episode.episodeNumber} · ${episode.title}"
            } else {
                item.kind.singular
            }
        // A new list with the record appended replaces the old value instead of mutating it.
        DownloadStore.records.value =
            (DownloadStore.records.value as List<DownloadRecord>) +
            DownloadRecord(
                mediaType,
                category,
                item.id,
                episode?.episodeId,
                item.title,
                label,
                episode2,
                sizeBytes,
                System.currentTimeMillis().toDouble(),
            )
        CacheStore.writeCache(DownloadStore.recordListSerializer, DownloadStore.records.value, "downloads.json")
    } catch (_: CancellationException) {
        // A cancelled download only leaves its partial file behind, which is removed.
        tempFile.delete()
    } catch (error: Exception) {
        tempFile.delete()
        // Only ordinary failures surface a message; cancellation stays silent.
        DownloadStore.pendingRecords.value = "Échec du téléchargement de « ${item.title} » : ${error.message ?: error.toString()}"
    } finally {
        DownloadStore.mutex.remove(mediaType)
        DownloadStore.activeDownloads.remove(mediaType)
    }
}
