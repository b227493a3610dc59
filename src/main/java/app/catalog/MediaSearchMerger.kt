package app.catalog

import app.modul0.lib.MediaAvailabilityCache
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.api.SearchCoroutine
import app.api.TmdbClient

// Modes "Tout" and "Titre" use the title search (SearchCoroutine); any other mode uses searchMulti page 1
internal class MediaSearchMerger(
    private val repository: StreamResolver,
    private val combined: Boolean,
    private val title: String,
    private val kind: String
) {

    // Runs the primary search and the person-credit search in parallel, then builds the result pair
    suspend fun merge(launchScope: CoroutineScope): Pair<List<MediaItem>, List<MediaItem>>? {
        // Returns null before any network work when TMDB can't be used or no server is configured.
        if (!repository.canUseTmdb() || repository.servers.isEmpty()) return null

        // Fetched once and shared by every parse call below.
        val providers = repository.fetchCatalog()

        // Both searches start before either is awaited, so they run concurrently.
        val primaryDeferred = launchScope.async { fetchPrimary() }
        val extraDeferred = launchScope.async { fetchPersonCredits() }

        val primaryList = primaryDeferred.await()
        val extraList = extraDeferred.await()

        // Only separate mode drops excluded items; combined mode returns both lists unfiltered.
        if (!combined) {
            // Separate, filtered result lists
            val languages = StreamResolver.DEFAULT_LANGUAGES
            return Pair(
                filterAllowed(repository.parseSearchResults(primaryList, providers).first),
                filterAllowed(repository.parseSearchResults(extraList, providers).first)
            )
        } else {
            // Combined mode: both lists are processed in parallel
            val primaryParsed = launchScope.async { repository.parseSearchResults(primaryList, providers).first }
            val extraParsed = launchScope.async { repository.parseSearchResults(extraList, providers).first }
            return Pair(primaryParsed.await(), extraParsed.await())
        }
    }

    // "Tout" or "Titre" use the title search, any other mode the multi-search
    private suspend fun fetchPrimary(): List<Any?> {
        // Exact, case-sensitive match, so "Tout" runs both the title search and the person-credit
        // search.
        return if (title == "Titre" || title == "Tout") {
            // Unchecked cast: a wrong element type fails only when items are read.
            @Suppress("UNCHECKED_CAST")
            coroutineScope(SearchCoroutine(kind) as suspend CoroutineScope.() -> List<Any?>)
        } else {
            // Multi-search, page 1
            val resp = TmdbClient.searchMulti(kind, 1)
            // A null response gives an empty list instead of failing.
            resp?.titles ?: emptyList()
        }
    }

    // Person credits only for the Tout / Acteur / Créateur / Scénariste modes
    private suspend fun fetchPersonCredits(): List<Any?> {
        val personModes = listOf("Tout", "Acteur", "Créateur", "Scénariste")
        // Any other mode skips the call, leaving the second list empty.
        if (!personModes.contains(title)) return emptyList()
        return TmdbClient.fetchPersonCredits(kind, title)
    }

    // Drops items that the availability cache excludes
    private fun filterAllowed(items: List<MediaItem>): List<MediaItem> =
        items.filter { !MediaAvailabilityCache.isMarkedUnavailable(it.id) }

}
