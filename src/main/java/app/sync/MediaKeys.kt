package app.sync

import app.modul0.lib.MediaItem
import app.modul0.lib.MetadataEnricher

/**
 * The key the back end knows a title by (ratings, known sources, "Ce soir" lists): "tmdb:<id>" when the title has a
 * TMDB id (its own or the one looked up for it), so the same film from two modules shares it, else its id.
 */
fun mediaKey(item: MediaItem): String =
    (item.tmdbID ?: MetadataEnricher.getCachedMetadata(item)?.tmdbID)?.let { "tmdb:$it" } ?: item.id

/** [mediaKey] of this title. */
val MediaItem.catalogKey: String get() = mediaKey(this)
