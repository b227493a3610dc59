/*
 * Rebuilds the library list for a key and group from stored sync items plus matched person
 * credits. It then publishes the credits not yet in that list and clears the flag. Search results
 * are merged in last, so they never change which credits are filtered out.
 */
package app.screens

import app.modul0.lib.MediaKind
import app.api.TMDBListing
import app.api.TmdbClient
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import app.sync.LibraryMatcher

suspend fun syncWatchedItems(
    key: String,
    group: String,
    appViewModel: Q.X_2<List<MediaItem>>,
    repository: Q.X_2<List<TMDBListing>>,
    regionCode: Q.X_2<Boolean>
) {
    val state = AppRepository.getSyncState(key, group)
    val fetched = TmdbClient.fetchPersonCredits(key, group)
    val matched = x6.A_2.i(
        LibraryMatcher(fetched, LibraryStore, forceRematch = false, strictMatch = false)
    )
    appViewModel.setValue(LibraryStore.deduplicateItems((state.items + matched)))
    // A series with tmdbID 42 gives "tv:42" and any other kind gives "movie:42"; items without an
    // id are skipped.
    val watchedKeys = appViewModel.getValue().mapNotNull { item ->
        item.tmdbID?.let { id ->
            (if (item.kind == MediaKind.SERIES) "tv" else "movie") + ":" + id
        }
    }.toSet()
    // Keep only listings that are not already in the library.
    repository.setValue(
        fetched.filter { "${it.kind}:${it.id}" !in watchedKeys }
    )
    regionCode.setValue(false)
    appViewModel.setValue(LibraryStore.deduplicateItems((appViewModel.getValue() + LibraryStore.searchMedia(key, group, false))))
}
