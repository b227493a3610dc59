/*
 * Calls the library store's community refresh from a suspending context.
 */
package app.screens

import app.modul0.lib.store.LibraryStore

suspend fun storeSyncTask() { LibraryStore.refreshCommunity() }
