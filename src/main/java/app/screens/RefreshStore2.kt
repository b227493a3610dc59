/*
 * Asks the app repository to refresh the library store.
 */
package app.screens

import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository

private suspend inline fun RefreshStore2() = AppRepository.refreshStore(LibraryStore)
