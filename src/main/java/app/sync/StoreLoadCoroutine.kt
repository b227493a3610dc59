/*
 * A suspending wrapper that passes LibraryStore to AppRepository.load.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

suspend fun StoreLoadCoroutine() { AppRepository.load(LibraryStore) }
