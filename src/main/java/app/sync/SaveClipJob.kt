/*
 * Captures a clip with its media item, optional episode, label, data and progress, plus extras,
 * and hands them unchanged to LibraryStore.setClipLiked when invoked.
 */
package app.sync

import app.modul0.lib.Clip
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore

class SaveClipJob(
    private val clip: Clip,
    private val item: MediaItem,
    private val episode: Episode?,
    private val label: String?,
    private val extras: List<String>,
    private val data: ByteArray?,
    private val progress: Double?
) {
    suspend operator fun invoke() {
        LibraryStore.setClipLiked(clip, item, episode, label, extras, data, progress)
    }
}
