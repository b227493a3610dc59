/*
 * Coroutine block returning the trending page from TmdbClient.fetchTrending(3); the scope is not
 * used.
 */
package app.catalog

import app.api.TmdbClient
import app.api.TmdbPage
import kotlinx.coroutines.CoroutineScope

internal class PopularFetcher : suspend (CoroutineScope) -> TmdbPage? {
    override suspend operator fun invoke(scope: CoroutineScope): TmdbPage? = TmdbClient.fetchTrending(3)

}
