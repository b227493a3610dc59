package app.sync

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.ServerBase
import app.modul0.lib.store.LibraryStore

/** The catalogue entries of [item]'s work that have [episode] (see [AppRepository.sourcesFor]). */
internal fun matchingItems(store: LibraryStore, item: MediaItem, episode: Episode): List<MediaItem> =
    AppRepository.sourcesFor(store, item, episode)

/** [item]'s own episode that is [episode] (see [AppRepository.findMatchingEpisode]). */
internal fun episodeFor(episode: Episode, item: MediaItem): Episode? = AppRepository.findMatchingEpisode(episode, item)

/**
 * A server variant of [item]: the same entry under [id], with its server's [serverIndex], [serverTitle] (the label
 * shown) and the parent entry it was split from ([serverBase]); every other field is the item's own.
 */
internal fun MediaItem.copy(id: String, serverIndex: Int?, serverTitle: String?, serverBase: ServerBase?): MediaItem =
    MediaItem.`copy$default`(
        this, id, moduleID, title, synopsis, genres, year, durationMinutes, actors, creators, writers, imageURL,
        videoURL, episodes, addedAt, popularity, totalViews, weeklyViews, keywords, alternateVideoURLs, tmdbID, imdbID,
        quality, audioLanguages, catalogSource, serverIndex, serverTitle, serverBase, langVariant, peertube, 0, 0,
    )
