/*
 * Installs the manifest into the library and then clears the loading flag. Afterwards it logs P5,
 * unless the debug tag is T0 or T0.5 is enabled.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.mascot.DebugLogger
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore

class RefreshManifestTask(
    private val manifest: ModuleManifest,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched by Java as a coroutine lambda (…, completion): ModuleActionClick 0, the module's add button.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        LibraryStore.installModule(manifest)
        // Reached only after installModule returns; if it throws, the loading flag stays true.
        loading.value = false
        if (DebugLogger.getTag() == "T0" || DebugLogger.isEnabled("T0.5")) {
            return
        }
        DebugLogger.log("P5")
    }
}
