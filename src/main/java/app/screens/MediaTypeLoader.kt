/*
 * Sets output to a TMDB trailer key for the item, queried as the metadata's kind or else "tv" for
 * SERIES and "movie" for anything else; sets "" when there is no API key, for YouTube items, or
 * when no key is found.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.TmdbClient
import app.modul0.lib.MediaItem

internal suspend fun mediaTypeLoader(
    item: MediaItem, tmdbId: Int?, metadata: app.modul0.lib.TMDBMetadata?, output: MutableState<String>,
) {
    if (TmdbClient.getApiKey() == null) { output.value = ""; return }
    // pas de recherche TMDB pour les éléments YouTube
    if (item.kind == app.modul0.lib.MediaKind.YOUTUBE) { output.value = ""; return }
    // A null tmdbId returns without writing, which leaves output as it was.
    val id = tmdbId ?: return
    val kind = metadata?.kind ?: if (item.kind == app.modul0.lib.MediaKind.SERIES) "tv" else "movie"
    output.value = TmdbClient.fetchTrailerKey(id, kind) ?: ""
}
