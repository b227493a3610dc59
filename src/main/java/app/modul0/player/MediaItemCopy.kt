package app.modul0.player

import app.modul0.lib.MediaItem

/**
 * [MediaItem] with another playable address: [videoURL] and the [alternateVideoURLs] still to try; every other field
 * is the item's own.
 */
internal fun MediaItem.copy(
    videoURL: String = this.videoURL,
    alternateVideoURLs: List<String>? = this.alternateVideoURLs,
): MediaItem = MediaItem.`copy$default`(
    this, id, moduleID, title, synopsis, genres, year, durationMinutes, actors, creators, writers, imageURL, videoURL,
    episodes, addedAt, popularity, totalViews, weeklyViews, keywords, alternateVideoURLs, tmdbID, imdbID, quality,
    audioLanguages, catalogSource, serverIndex, serverLabel, serverBase, langVariant, peertube, 0, 0,
)
