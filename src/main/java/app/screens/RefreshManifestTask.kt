package app.screens

import androidx.compose.runtime.MutableState
import app.mascot.DebugLogger
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore

class RefreshManifestTask(private val manifest: ModuleManifest, private val loading: MutableState<Boolean>) {
    suspend fun run() {
        LibraryStore.installModule(manifest)
        // Loading is cleared only after installModule returns; if it throws, the flag stays set.
        loading.value = false
        if (DebugLogger.getTag() == "T0" || DebugLogger.isEnabled("T0.5")) {
            return
        }
        DebugLogger.log("P5")
    }
}
