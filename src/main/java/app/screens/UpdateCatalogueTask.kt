/*
 * Refreshes a module's channel catalog, then writes either a title-count summary or the error
 * message to statusOut and clears busyOut.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore

/** Corps de la coroutine Catalogue : télécharge le catalogue puis résume. */
internal suspend fun updateCatalogueTask(
    m: ModuleManifest,
    statusOut: MutableState<String?>,
    busyOut: MutableState<Boolean>,
) {
    statusOut.value = try {
        LibraryStore.refreshChannelCatalog(m)
        // The count is read only after the refresh succeeds, so a failed refresh skips it.
        val nb = LibraryStore.getModuleItems(m.id).size
        "Catalogue à jour : $nb titre(s)."
    } catch (e: Exception) {
        e.message ?: e.toString()
    }
    busyOut.value = false
}
