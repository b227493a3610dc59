package app.sync

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore

/** The episode of [item] that is [episode] (see [AppRepository.findMatchingEpisode]). */
internal fun EpisodeResolver.matchEpisode(episode: Episode?, item: MediaItem): Episode? =
    AppRepository.findMatchingEpisode(episode, item)

/** The catalogue entries of [item]'s work (see [AppRepository.sourcesFor]). */
internal fun LibraryStore.sourceItems(item: MediaItem, episode: Episode?): List<MediaItem> =
    AppRepository.sourcesFor(this, item, episode)
