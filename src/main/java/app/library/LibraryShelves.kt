@file:JvmName("LibraryShelves")

package app.library

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.ArchiveSection
import app.api.InternetArchiveSource
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.lib.store.Shelf
import app.sync.AppRepository
import kotlinx.coroutines.CancellationException

/*
 * The home's Internet Archive shelves (HomeScreenKt.ShelfSection): for each section of an archive
 * module, keyed by AppRepository.shelfKey, the items of the pages read so far, the number of
 * matches, the next page to read and the last error.
 */

/** The shelves loaded so far, by shelf key. A key with no shelf has not been read yet. */
@JvmField
val shelves: MutableState<Map<String, Shelf>> = mutableStateOf(emptyMap())

/** The keys of the shelves being read; the shelf shows as loading meanwhile. */
@JvmField
val loadingShelves: MutableState<Set<String>> = mutableStateOf(emptySet())

/**
 * Reads the next page of [section] for module [moduleID] (InternetArchiveSource.fetchPage, most
 * of the section's order first) and adds its items to the shelf. Nothing is done while the shelf
 * is already being read or once every match is in. A failure keeps the items and records the
 * error (the section then offers a retry).
 */
suspend fun LibraryStore.loadShelf(section: ArchiveSection, moduleID: String) {
    val key = AppRepository.shelfKey(moduleID, section)
    if (key in loadingShelves.value) return
    val shelf = shelves.value[key] ?: Shelf(emptyList<MediaItem>(), null, 1, null)
    @Suppress("UNCHECKED_CAST")
    val loaded = shelf.items as List<MediaItem>
    val total = shelf.total
    if (total != null && loaded.size >= total) return
    loadingShelves.value = loadingShelves.value + key
    try {
        val page = InternetArchiveSource.fetchPage(section, shelf.nextPage, moduleID, false, 30.0)
        val items = (loaded + page.items).distinctBy { it.id }
        shelves.value = shelves.value + (key to Shelf(items, page.total, shelf.nextPage + 1, null))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        shelves.value = shelves.value + (key to Shelf(loaded, total, shelf.nextPage, e.message ?: e.toString()))
    } finally {
        loadingShelves.value = loadingShelves.value - key
    }
}
