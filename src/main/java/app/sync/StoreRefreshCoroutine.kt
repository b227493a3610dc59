/*
 * A suspending wrapper that passes LibraryStore to AppRepository.refresh.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

suspend fun StoreRefreshCoroutine() { AppRepository.refresh(LibraryStore) }
