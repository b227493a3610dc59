/*
 * Looks up the current media item on TMDB and stores its normalized original_language in the
 * controller. Any exception, or a reply that is not a z_2, passes null to the normalizer instead.
 */
package app.modul0.player

import L6.z_2
import app.api.LanguageDetector
import app.modul0.lib.MediaKind
import app.api.TextUtils2
import app.api.TmdbClient

internal suspend fun FetchOriginalLanguageJob(viewModel: PlayerController) {
    val detail = try {
        val item = viewModel.mediaItem
        // Series use the tv path and every other kind uses the movie path, e.g. /tv/1399.
        val kind = if (item.kind == MediaKind.SERIES) "tv" else "movie"
        TmdbClient.requestJson("/$kind/${item.tmdbID}", emptyMap()) as? z_2
    } catch (e: Exception) {
        null
    }
    viewModel.originalLanguage = LanguageDetector.normalizeLanguageCode(detail?.let { TextUtils2.getStringValue(it, "original_language") })
}
