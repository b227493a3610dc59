/*
 * Saves the module being edited as a new LibraryStore module and stores the new module's id in
 * nameState. It returns early when editing an existing instance, when an id is already set, when
 * no default name is given, or while a save is in progress.
 */
package app.screens

import app.modul0.lib.ModuleBlueprint
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import androidx.compose.runtime.MutableState

class ModuleBlueprintCreator(
    private val instance: ModuleInstance?,
    private val defaultName: String?,
    private val nameState: MutableState<String?>,
    private val savingState: MutableState<Boolean>,
    private val instanceState: MutableState<ModuleInstance>,
) {
    suspend operator fun invoke() {
        if (instance != null) return
        if (nameState.value != null || defaultName == null || savingState.value) return
        savingState.value = true
        val current = instanceState.value
        val blueprint = ModuleBlueprint(
            typeId = current.typeId,
            name = current.name.trim().ifEmpty { "Mes vidéos" },
            summary = current.summary,
            iconSymbol = current.iconSymbol,
            colorIndex = current.colorIndex,
            iconStyle = current.iconStyle,
        )
        // Writing the returned id here makes every later call stop at the nameState check.
        nameState.value = LibraryStore.addModule(
            blueprint,
            current.configuration,
            null,
            null,
            true,
        ).id
        // If addModule throws, this line is skipped and savingState stays true.
        ModuleScreens.setBooleanState(savingState, false)
    }
}
