package app.modul0.lib

// MediaItem is a Java class with the compiled data-class copy as the static copy$default taking two masks; this
// package's Kotlin callers (MetadataEnricher) use the data class's names: `type` for the kind and the named copy.

/** The item's kind, under the data-class name this package's Kotlin code reads. */
val MediaItem.type: MediaKind get() = kind

/** Named-argument copy of the fields metadata fills in; masks 0 take every passed value, each default is the item's own. */
fun MediaItem.copy(
    title: String = this.title,
    synopsis: String? = this.synopsis,
    genres: List<String>? = this.genres,
    year: Int = this.year,
    durationMinutes: Int = this.durationMinutes,
    actors: List<String>? = this.actors,
    creators: List<String>? = this.creators,
    writers: List<String>? = this.writers,
    keywords: List<String>? = this.keywords,
): MediaItem = MediaItem.`copy$default`(
    this, id, moduleID, title, synopsis, genres, year, durationMinutes, actors, creators, writers, imageURL, videoURL,
    episodes, addedAt, popularity, totalViews, weeklyViews, keywords, alternateVideoURLs, tmdbID, imdbID, quality,
    audioLanguages, catalogSource, serverIndex, serverLabel, serverBase, langVariant, peertube, 0, 0,
)
