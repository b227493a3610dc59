/*
 * Refreshes clips for adults whose account value differs from their age rating.
 */
package app.screens

import app.modul0.lib.store.LibraryStore

suspend fun refreshStore() {
    if (LibraryStore.isAdult() && LibraryStore.currentAccountFlow.value != LibraryStore.getAgeRating()) LibraryStore.refreshClips()
}
