/*
 * A suspending wrapper that asks LibraryStore to refresh its clips.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

suspend fun StoreFlushCoroutine() { LibraryStore.refreshClips() }
