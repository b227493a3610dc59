/*
 * Fills the list with highlights for the current profile's id. It uses an empty list when there is
 * no profile, no id or a null response.
 */
package app.screens

suspend fun ProfilesLoadAction(listState: androidx.compose.runtime.MutableState<List<String>>) {
    val profile = app.modul0.lib.store.LibraryStore.currentProfile
    if (profile == null) {
        listState.value = emptyList()
        return
    }
    val id = profile.id
    if (id == null) {
        listState.value = emptyList()
        return
    }
    listState.value = app.api.ApiClient2.FIVE.fetchHighlights(id) ?: emptyList()
}
