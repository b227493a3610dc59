/*
 * Coroutine block returning the listings from TmdbClient.fetchDiscoverPages(3); the scope
 * parameter is not used.
 */
package app.catalog

import app.api.TMDBListing
import app.api.TmdbClient
import kotlinx.coroutines.CoroutineScope

internal class GenreListFetcher : suspend (CoroutineScope) -> List<TMDBListing> {
    override suspend operator fun invoke(scope: CoroutineScope): List<TMDBListing> = TmdbClient.fetchDiscoverPages(3)

}
