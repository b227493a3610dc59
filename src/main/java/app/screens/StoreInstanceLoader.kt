/*
 * Merges the form's five state values into the stored module instance, or into the passed one if
 * the store has none, and installs the result. The install and finish steps run only if the lookup
 * does not throw.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore

/**
 * Applies the form values to the module instance, renames its channel when the
 * name changed (ignoring failures), then saves the instance in the store.
 */
internal class StoreInstanceLoader(
    private val instance: ModuleInstance,
    private val onFinished: () -> Unit,
    private val nameFlow: MutableState<String>,
    private val titleFlow: MutableState<String>,
    private val codeFlow: MutableState<String>,
    private val settingsProvider: MutableIntState,
    private val urlFlow: MutableState<String>,
    private val sourceId: String,
    private val loadingFlow: MutableState<Boolean>,
) {

    suspend fun load() {
        val existingInstance = LibraryStore.findInstanceById(instance.id)
        val chosen = existingInstance ?: instance
        // typeId and name are trimmed, while summary and iconSymbol are taken as entered.
        val resolved = chosen.copy(
            typeId = nameFlow.value.trim(),
            name = titleFlow.value.trim(),
            summary = codeFlow.value,
            colorIndex = settingsProvider.intValue,
            iconSymbol = urlFlow.value
        )

        val newName = resolved.name
        // The trimmed title is compared with the passed instance's name, so "  News " against
        // "News" sends no rename.
        if (newName != instance.name) {
            runCatching { ApiClient2.FOUR.updateChannel(sourceId, null, newName) }
        }

        LibraryStore.installModule(resolved)
        loadingFlow.value = false
        onFinished()
    }
}
