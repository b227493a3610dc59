/*
 * Fetches one page of movie discovery results for a spec, and returns null when the spec has no
 * movie genres.
 */
package app.sync

import app.api.DiscoverSpec
import app.api.TmdbClient
import app.api.TmdbPage

class MovieFetchAction(private val spec: DiscoverSpec, private val page: Int) {
    suspend operator fun invoke(): TmdbPage? {
        val sortBy = spec.movieGenres ?: return null
        return TmdbClient.discover("movie", sortBy, spec.extra, page)
    }
}
