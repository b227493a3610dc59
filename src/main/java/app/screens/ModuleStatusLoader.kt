package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore

// ModuleStatusLoader.kt — dépublication du module.
object ModuleStatusLoader {
    /// Retire le module et met à jour son statut ; sans statut renvoyé, une
    /// notification « dépublié » est affichée.
    suspend fun load(currentModule: ModuleInstance, moduleStatus: MutableState<String?>) {
        val status = LibraryStore.unlistModule(currentModule.id)
        // Written even when null, so any earlier status is cleared before the notification.
        moduleStatus.value = status
        if (status == null) { LibraryStore.showModuleNotification(currentModule.name, "dépublié") }
    }
}
