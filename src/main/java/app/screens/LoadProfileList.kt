package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.StoryHighlight
import app.modul0.lib.store.LibraryStore

suspend fun loadProfileList(state: MutableState<List<StoryHighlight>?>) {
    // With no current profile, the list keeps its earlier value. A null fetch result gives an
    // empty list.
    val uid = LibraryStore.getCurrentProfile()?.id ?: return
    state.value = ApiClient2.FIVE.fetchHighlights(uid) ?: emptyList()
}
