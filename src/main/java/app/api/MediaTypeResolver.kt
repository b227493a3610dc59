/*
 * Resolves TMDB metadata for a media item, first by its id and then by title search, and returns
 * failures as a Result.
 */
package app.api

import app.modul0.lib.MediaItem
import app.modul0.lib.TMDBMetadata

suspend fun resolveMediaType(
    item: MediaItem,
    forceRefresh: Boolean = false,
    language: String,
): Result<TMDBMetadata?> {
    val tmdbId = item.tmdbID
    if (tmdbId != null) {
        try {
            // Any error here falls through to the title search instead of failing.
            return Result.success(TmdbClient.fetchDetails(tmdbId.toInt(), language))
        } catch (_: Exception) {
            // Fallback on title search below.
        }
    }
    return try {
        val isAnimated = item.genres.any {
            it.lowercase() in listOf(
                "animation", "anime", "animé", "animes", "animés", "dessin animé"
            )
        }
        // A year of zero or below counts as unknown.
        val year = if (item.year > 0) item.year else null
        Result.success(TmdbClient.searchByTitle(item.title, year, forceRefresh, isAnimated))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
