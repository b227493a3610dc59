/*
 * Fetches one season's JSON for a show and pairs it with the season number; any exception, or a
 * response of another type, gives null.
 */
package app.catalog

import app.api.TmdbClient
import L6.z_2

internal class SeasonFetcher(private val showId: Int?) : suspend (Int) -> Pair<Int?, z_2?> {
    override suspend operator fun invoke(seasonNumber: Int): Pair<Int?, z_2?> = Pair(
        seasonNumber,
        try { (TmdbClient.requestJson("/tv/$showId/season/$seasonNumber", mapOf("language" to TmdbClient.localeTag())) as? z_2) } catch (e: Exception) { null },
    )

}
