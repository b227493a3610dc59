/*
 * Loads story collections for the current profile into the state; with no profile, nothing
 * changes.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.StoryHighlight
import app.modul0.lib.store.LibraryStore
import app.sync.StoryApi

suspend fun loadProfileList(state: MutableState<List<StoryHighlight>?>) {
    val uid = LibraryStore.getCurrentProfile()?.id ?: return
    state.value = StoryApi.loadCollections(uid)
}
