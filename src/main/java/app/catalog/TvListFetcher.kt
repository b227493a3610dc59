/*
 * Coroutine block returning TmdbClient.fetchPopular(3) for the TV kind; the scope parameter is not
 * used.
 */
package app.catalog

import app.api.TmdbClient
import app.api.TmdbPage
import kotlinx.coroutines.CoroutineScope

internal class TvListFetcher : suspend (CoroutineScope) -> TmdbPage? {
    override suspend operator fun invoke(scope: CoroutineScope): TmdbPage? = TmdbClient.fetchPopular(3, kind = "tv")

}
