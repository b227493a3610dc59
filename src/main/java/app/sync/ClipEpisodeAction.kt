/*
 * Plays a clip through the library store along with its matching episode of the item, and resumes
 * only when the clip is resumable and has no start position.
 */
package app.sync

import app.modul0.lib.Clip
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore

class ClipEpisodeAction(private val clip: Clip, private val item: MediaItem) {
    suspend operator fun invoke() {
        // ep is null when no episode id matches.
        val ep = item.episodes.find { it.id == clip.episodeId }
        val resume = clip.resumable == true && clip.startPosition == null
        LibraryStore.playClip(clip, item, ep, resume = resume)
    }
}
