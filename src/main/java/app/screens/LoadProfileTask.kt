/*
 * Fills the name and link-list states from the server profile of the current profile id, but only
 * when both are empty and a profile with an id exists.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.store.LibraryStore
import app.api.ContentRepository

/** Bakgrundsladda bio och länkar från API när båda är tomma. */
internal class LoadProfileTask(
    private val nameFlow: MutableState<String>,
    private val itemsFlow: MutableState<List<String>>
) {
    suspend fun run() {
        if (nameFlow.value.isNotEmpty()) return
        if (itemsFlow.value.isNotEmpty()) return
        val profile = LibraryStore.getCurrentProfile() ?: return
        val id = profile.id ?: return
        val summary = ContentRepository.fetchProfile(id, null, null)
        if (summary != null) {
            // Each state is checked again after the suspending fetch, so text entered in the
            // meantime is not overwritten; a null summary leaves both states unchanged.
            if (nameFlow.value.isEmpty()) {
                nameFlow.value = summary.bio
            }
            if (itemsFlow.value.isEmpty()) {
                itemsFlow.value = summary.links as List<String>
            }
        }
    }
}
