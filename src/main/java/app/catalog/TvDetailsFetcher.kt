/*
 * Coroutine block running a TV discover request for one page with the spec's extra parameters; a
 * null title skips it and returns null.
 */
package app.catalog

import app.api.DiscoverSpec
import app.api.TmdbClient
import app.api.TmdbPage
import kotlinx.coroutines.CoroutineScope

internal class TvDetailsFetcher(
    private val title: String?,
    private val client: DiscoverSpec,
    private val page: Int,
) : suspend (CoroutineScope) -> TmdbPage? {
    override suspend operator fun invoke(scope: CoroutineScope): TmdbPage? = if (title != null) TmdbClient.discover("tv", title, client.extra, page) else null

}
