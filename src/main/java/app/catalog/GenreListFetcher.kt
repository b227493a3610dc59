package app.catalog

import app.api.TmdbClient
import kotlinx.coroutines.CoroutineScope

internal class GenreListFetcher : suspend (CoroutineScope) -> List<TmdbCategory> {
    /**
     * The scope parameter exists only to match the async block signature.
     */
    override suspend operator fun invoke(scope: CoroutineScope): List<TmdbCategory> = TmdbClient.fetchDiscoverPages(3)

}
