/*
 * For a series item only, passes AppRepository the episodes whose season equals episodeNumber,
 * along with the series and LibraryStore.
 */
package app.screens

import app.modul0.lib.MediaKind
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository

/**
 * Filters a series' episodes by season number and applies the filter.
 */
internal class SeriesEpisodeFilter(
    private val seriesItem: MediaItem,
    private val episodeNumber: Int,
) {

    suspend fun filter() {
        if (seriesItem.kind != MediaKind.SERIES) return

        // If no episode matches, an empty list is still applied.
        val filtered = seriesItem.episodes
            .filter { it.season == episodeNumber }

        AppRepository.applySeriesFilter(LibraryStore, filtered, seriesItem)
    }
}
