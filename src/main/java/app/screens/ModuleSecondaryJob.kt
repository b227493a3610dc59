package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore

/**
 * ModuleActionClick kind 1, launched like its sibling [RefreshManifestTask] with the module's manifest and the busy
 * flag: reloads the installed module's catalogue, then clears the flag (left set if the reload throws, as there).
 */
class ModuleSecondaryJob(
    private val manifest: ModuleManifest,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        LibraryStore.refreshChannelCatalog(manifest)
        loading.value = false
    }
}
