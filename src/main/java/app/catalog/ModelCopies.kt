package app.catalog

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.PeerTubeRef

// MediaItem is a Java class with the compiled data-class copy as the static copy$default taking two
// masks; this extension gives this package's Kotlin callers the named-argument copy. Masks 0 take
// every passed value, and each default is the item's own value, so unnamed fields are kept.
fun MediaItem.copy(
    id: String = this.id,
    moduleID: String? = this.moduleID,
    synopsis: String? = this.synopsis,
    genres: List<String>? = this.genres,
    year: Int = this.year,
    durationMinutes: Int = this.durationMinutes,
    actors: List<String>? = this.actors,
    imageURL: String? = this.imageURL,
    videoURL: String? = this.videoURL,
    episodes: List<Episode>? = this.episodes,
    popularity: Double = this.popularity,
    totalViews: Double? = this.totalViews,
    serverIndex: Int? = this.serverIndex,
    peertube: PeerTubeRef? = this.peertube,
): MediaItem = MediaItem.`copy$default`(
    this, id, moduleID, title, synopsis, genres, year, durationMinutes, actors, creators, writers, imageURL, videoURL,
    episodes, addedAt, popularity, totalViews, weeklyViews, keywords, alternateVideoURLs, tmdbID, imdbID, quality,
    audioLanguages, catalogSource, serverIndex, serverLabel, serverBase, langVariant, peertube, 0, 0,
)

/**
 * Named-argument form of the Java constructor. symbol is the icon; requiresLocalNetwork (only
 * jellyfin) is the isPrivate flag and providesChapters (only the JSON pack) the isFile flag.
 */
fun CatalogKind(
    kind: String,
    label: String,
    symbol: String,
    summary: String,
    fields: List<*>,
    providesChapters: Boolean = false,
    requiresLocalNetwork: Boolean = false,
): CatalogKind = app.catalog.CatalogKind(kind, label, symbol, summary, fields, requiresLocalNetwork, providesChapters, 0)
