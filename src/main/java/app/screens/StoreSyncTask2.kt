/*
 * Refreshes community data; accountRefreshTask launches this after a successful update.
 */
package app.screens

import app.modul0.lib.store.LibraryStore

internal suspend fun storeSyncTask2() {
    LibraryStore.refreshCommunity()
}
