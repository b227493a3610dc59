/*
 * Sets countState to a module's total from the repository stats. It falls back to 0 when there is
 * no instance, no available update, no id, or a failed lookup.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.api.ContentRepository

private suspend fun moduleCountLoader(
    instance: ModuleInstance?,
    moduleId: String?,
    countState: MutableState<Int>,
) {
    if (instance == null) { countState.value = 0; return }
    if (!LibraryStore.isUpdateAvailable()) { countState.value = 0; return }
    countState.value = moduleId?.let { id ->
        runCatching {
            // Only the first value of the triple is used, and any exception, including one from
            // the cast, makes the result 0.
            val (total, loaded, cached) =
                ContentRepository.instance.loadModuleStats(id) as Triple<Int, Int, Int>
            total
        }.getOrNull()
    } ?: 0
}
