package app.screens

import androidx.compose.runtime.MutableState
import app.api.PublicProfile
import app.modul0.lib.store.LibraryStore
import app.sync.loadCount

internal suspend fun toggleFlagTask(
    contact: PublicProfile,
    currentlyFavorite: Boolean,
    updating: MutableState<Boolean>,
) {
    // Un échec est ignoré : seul l'indicateur de mise à jour est levé.
        runCatching {
            LibraryStore.loadCount(contact.id, !currentlyFavorite)  // its answer's follower count is what the row reads
        }
        // Cleared after success or failure alike. The new value is the inverse of
        // currentlyFavorite.
        updating.value = false
}
