/*
 * Saves a module edited on screen. With no existing instance, it builds a blueprint from the
 * edited state and adds it to the store. Otherwise it installs a copy of the instance with the
 * edited fields and reads it back. Both paths end by clearing the loading flag.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.ModuleBlueprint
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore

internal class SaveModuleJob(
  private val instance: ModuleInstance?,
  private val moduleName: String,
  private val onDone: (() -> Unit)?,
  private val instanceState: MutableState<ModuleInstance>,
  private val loadingState: MutableState<Boolean>,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    val instance = instance
    if (instance == null) {
      // Only the type id and display fields are taken from the edited state; the name comes from
      // moduleName.
      val previous = instanceState.value
      val blueprint = ModuleBlueprint(
        typeId = previous.typeId,
        name = moduleName,
        summary = previous.summary,
        iconSymbol = previous.iconSymbol,
        colorIndex = previous.colorIndex,
        iconStyle = previous.iconStyle
      )
      LibraryStore.addModule(blueprint, instanceState.value.configuration)
      LibraryStore.showModuleNotification(moduleName, "ajouté")
      // Only the add path calls the callback, and it does so before clearing the loading flag.
      onDone?.invoke()
      loadingState.value = false
      return
    }
    val updatedInstance = instance.copy(
      name = moduleName,
      summary = instanceState.value.summary,
      iconSymbol = instanceState.value.iconSymbol,
      colorIndex = instanceState.value.colorIndex,
      iconStyle = instanceState.value.iconStyle,
      configuration = instanceState.value.configuration
    )
    LibraryStore.installModule(updatedInstance)
    // If the store no longer finds this id, the edited state keeps its current value.
    val refreshed = LibraryStore.findInstanceById(instance.id)
    if (refreshed != null) instanceState.value = refreshed
    loadingState.value = false
  }
}
