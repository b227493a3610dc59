package app.catalog

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.MediaKind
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
    addedAt: Double = this.addedAt,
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
    fields: List<SourceField>,
    providesChapters: Boolean = false,
    requiresLocalNetwork: Boolean = false,
): CatalogKind = app.catalog.CatalogKind(kind, label, symbol, summary, fields, requiresLocalNetwork, providesChapters, 0)

/** Kotlin callers read a source's stored values under their data-class name. */
@Suppress("UNCHECKED_CAST")
val CatalogSource.values: Map<String, String> get() = fields as Map<String, String>

/**
 * Named-argument form of MediaItem's constructor with the data class's defaults (those of the
 * Java masked constructor): only the id and the title are required.
 */
fun MediaItem(
    id: String,
    moduleID: String = "",
    title: String,
    synopsis: String = "",
    kind: MediaKind = MediaKind.FILM,
    genres: List<String> = emptyList(),
    year: Int = 0,
    durationMinutes: Int = 0,
    maturityRating: String = "Non classé",
    actors: List<String> = emptyList(),
    creators: List<String> = emptyList(),
    writers: List<String> = emptyList(),
    imageURL: String? = null,
    videoURL: String = "",
    episodes: List<Episode> = emptyList(),
    addedAt: Double = System.currentTimeMillis().toDouble(),
    popularity: Double = 0.3,
    tmdbID: Int? = null,
    imdbID: String? = null,
    quality: String? = null,
    audioLanguages: List<String>? = null,
): MediaItem = MediaItem(
    id, moduleID, title, synopsis, kind, genres, year, durationMinutes, maturityRating, actors, creators, writers, imageURL,
    null, videoURL, episodes, addedAt, popularity, null, null, null, null, null, null, tmdbID, imdbID, quality,
    audioLanguages, null, null, null, null, null, null, null, null,
)

/** Named-argument form of Episode's constructor: synopsis and duration default to empty. */
fun Episode(
    episodeId: String,
    season: Int,
    episodeNumber: Int,
    title: String,
    synopsis: String = "",
    durationMinutes: Int = 0,
    videoURL: String,
    stillURL: String? = null,
): Episode = Episode(episodeId, season, episodeNumber, title, synopsis, durationMinutes, videoURL, null, stillURL, null, null)

/** TitleRef's own constructor (a call by the class's name with every argument resolves to the form below: itself). */
private typealias JavaTitleRef = TitleRef

/** Named-argument form of TitleRef's constructor: only the raw text and the kind are required. */
fun TitleRef(
    raw: String,
    kind: MediaKind,
    tmdb: String? = null,
    imdb: String? = null,
    title: String? = null,
    year: Int? = null,
    poster: String? = null,
    url: String? = null,
    quality: String? = null,
    languages: List<String>? = null,
): TitleRef = JavaTitleRef(raw, kind, tmdb, imdb, title, year, poster, url, quality, languages)

/** The data-class copy of a TitleRef (raw and kind kept); unnamed fields keep their values. */
fun TitleRef.copy(
    tmdb: String? = this.tmdb,
    imdb: String? = this.imdb,
    title: String? = this.title,
    year: Int? = this.year,
    poster: String? = this.poster,
    url: String? = this.url,
    quality: String? = this.quality,
    languages: List<String>? = this.languages as List<String>?,
): TitleRef = JavaTitleRef(raw, kind, tmdb, imdb, title, year, poster, url, quality, languages)
