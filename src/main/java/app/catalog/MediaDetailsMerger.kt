/*
 * Builds one browse page for a category by running movie and TV discover queries concurrently in
 * the given scope and merging their titles. The query is mapped to a genre spec, and each half
 * runs as an async child. Both are awaited, and their titles are concatenated, sorted, parsed
 * against the catalog state and filtered down to available items.
 */
package app.catalog

import app.api.DiscoverSpec
import app.api.TmdbClient
import app.api.TmdbPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class MediaDetailsMerger(private val query: String, private val repository: StreamResolver, private val page: Int) : suspend (CoroutineScope) -> BrowseResult? {
    override suspend operator fun invoke(scope: CoroutineScope): BrowseResult? = run {
        val spec: DiscoverSpec? = TmdbClient.categoryToGenres(query)
        // If TMDB is unusable, there are no servers or the category has no spec, the result is
        // null instead of a page.
        if (repository.canUseTmdb() && repository.servers.isNotEmpty() && spec != null) {
            val w: CatalogWatch? = repository.fetchCatalog()
            // A half is skipped (null query) when the catalog state disables it.
            val routeKey: String? = if (w == null || w.moviesEnabled) spec.movieGenres else null
            val titleKey: String? = if (w == null || w.tvEnabled) spec.tvGenres else null
            val movies: Deferred<TmdbPage?> = scope.async(block = MovieDetailsFetcher(routeKey, spec, page))
            val favorite: Deferred<TmdbPage?> = scope.async(block = TvDetailsFetcher(titleKey, spec, page))
            val result: TmdbPage? = movies.await()
            val item: TmdbPage? = favorite.await()
            val time: List<Any?> = result?.titles.orEmpty() + item?.titles.orEmpty()
            val allow: List<Any?> = time.sortedWith(app.api.SortComparator(8))
            // More pages exist while this page is below the larger of the two totals; for example,
            // page 2 with totals 5 and 1 gives true.
            val hasMore = page < maxOf(result?.totalPages ?: 0, item?.totalPages ?: 0)
            val parsed = repository.filterAvailable(repository.parseSearchResults(allow, w).first)
            BrowseResult(parsed, hasMore)
        } else {
            null
        }
    }
}
