/*
 * Reloads the media item held by userState's post without writing the state.
 */
package app.screens

import app.api.HistoryPost
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import Q.MutableState

suspend fun refreshUserState(userState: MutableState<HistoryPost>) {
    LibraryStore.loadMediaItem(userState.value.item)
}
