/*
 * Finds a catalog item by media id, then passes the outcome to PlaybackController: the item, or an
 * overlay message when nothing matched, clearing the notice in both cases.
 */
package app.screens

import app.api.MediaUtils2
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.sync.PlaybackController
import kotlinx.coroutines.delay

/** Cherche le média (ou l'un de ses épisodes) portant cet identifiant, jusqu'à 20 essais, puis l'affiche. */
suspend fun mediaItemLookup(query: String) {
    var item: MediaItem? = null
    // Each miss waits 500 ms, even the last one, so 20 misses take about ten seconds.
    repeat(20) { if (item == null) { item = findMediaItem(query); if (item == null) delay(500) } }
    // The var is captured by the lambda, so it is copied into a val to allow the smart cast.
    val found = item
    if (found != null) PlaybackController.showMedia(found)
    else PlaybackController.showOverlay("Ajoute le module Créateurs pour voir ce film.")
    PlaybackController.setNotice(null)
}

private fun findMediaItem(query: String): MediaItem? = LibraryStore.getCatalog().firstOrNull { item ->
    if (MediaUtils2.extractMediaId(item.videoURL) == query) return@firstOrNull true
    item.episodes.any { MediaUtils2.extractMediaId(it.videoURL) == query }
}
