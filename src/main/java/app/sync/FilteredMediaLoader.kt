/*
 * Searches every unhidden module that has a search template at the same time and returns their
 * combined results, minus items marked unavailable.
 */
package app.sync

import app.modul0.lib.MediaAvailabilityCache
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.screens.HomeModules
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FilteredMediaLoader(
    private val store: LibraryStore,
    private val query: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<MediaItem> = with(scope) {
        // Modules whose URL template can use TMDB are skipped. A module with no template is still
        // searched, because null is not true.
        HomeModules.unhiddenManifests()
            .filter { m -> m.searchURLTemplate != null && LibraryStore.getUrlTemplate(m.id)?.canUseTmdb() != true }
            .map { m -> async { FetchModuleEpisodes(m, query)() } }
            .awaitAll()
            .flatten()
            .filter { x -> !MediaAvailabilityCache.isMarkedUnavailable(x.id) }
    }
}
