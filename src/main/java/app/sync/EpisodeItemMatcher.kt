/*
 * Checks whether an episode is available from any source matching a media item, and returns a
 * three-valued answer.
 */
package app.sync

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore

class EpisodeItemMatcher(
    private val store: LibraryStore,
    private val mediaItem: MediaItem,
    private val episode: Episode,
) {
    // true if any source confirms, false if all deny, null if some source could not answer
    suspend fun matches(): Boolean? {
        val matching = matchingItems(store, mediaItem, episode)
        var anyUnknown = false

        for (item in matching) {
            val t = LibraryStore.getUrlTemplate(item.moduleID)
            if (t == null) {
                anyUnknown = true
                continue
            }
            try {
                // Uses the item-specific episode when episodeFor finds one, otherwise the given
                // episode.
                val ep = episodeFor(episode, item) ?: episode
                val result = t.isAvailable(item, ep)
                when (result) {
                    // The first confirming source ends the search, so later sources are not asked.
                    true -> return true
                    null -> anyUnknown = true
                    else -> {}
                }
            } catch (e: Exception) {
                // A source that throws counts as unanswered, not as a denial.
                anyUnknown = true
            }
        }

        return if (anyUnknown) null else false
    }
}
