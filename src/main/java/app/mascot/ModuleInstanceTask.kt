package app.mascot

import androidx.compose.runtime.MutableState
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.screens.copy
import app.screens.store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The module page's « Ajouter » / « Enregistrer » (ProfileActionPage variant 1; the expert editor's
 * EditModuleActions stores a module the same way): stores the edited [module] with its name trimmed (a new one under
 * a fresh id) while [working] shows the spinner, tells a new one « ajouté », then runs [onAction].
 */
class ModuleInstanceTask(
    private val scope: CoroutineScope,
    private val working: MutableState<Boolean>,
    private val module: MutableState<ModuleInstance>,
    private val existing: ModuleInstance?,
    private val onAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            working.value = true
            val stored = store(module.value.copy(name = module.value.name.trim()))
            module.value = stored
            working.value = false
            if (existing == null) LibraryStore.showModuleNotification(stored.name, "ajouté")
            onAction()
        }
    }
}
