package app.screens

import app.modul0.lib.MediaKind
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore

/**
 * Filters the sources of [item] when its template offers more than one;
 * for series the first of [episodes] is passed along.
 */
class SeriesEpisodeRemover(
    private val item: MediaItem,
    private val episodes: ArrayList<Episode>
) {
    suspend fun run() {
        val template = LibraryStore.getUrlTemplate(item.moduleID)
        // Nothing is filtered when there is no template or only one source.
        if (template != null && template.sourcesFor(item).size > 1) {
            val remembered =
                if (item.kind == MediaKind.SERIES) episodes.firstOrNull() else null
            template.filterSources(item, remembered)
        }
    }
}
