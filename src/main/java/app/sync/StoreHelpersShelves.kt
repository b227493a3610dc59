@file:JvmName("StoreHelpersKt")
@file:JvmMultifileClass

package app.sync

import app.archive.ArchiveSource
import app.library.loadShelf
import app.modul0.lib.store.LibraryStore
import app.screens.HomeModules

// The home's Internet Archive shelves, read for every module at once (ManifestLoadContinuation's function).

/**
 * Reads the next page of every Internet Archive shelf the home shows: for each visible module whose searchAPIFormat
 * is "internetArchive", each of its sections ([ArchiveSource.rows]), as HomeScreenKt lists them, one after the other
 * ([loadShelf]: a shelf being read or complete is left as it is; a failure is kept on its shelf).
 */
suspend fun LibraryStore.loadManifests() {
    for (manifest in HomeModules.unhiddenManifests()) {
        if (manifest.searchAPIFormat != "internetArchive") continue
        for (section in ArchiveSource.rows) loadShelf(section, manifest.id)
    }
}
