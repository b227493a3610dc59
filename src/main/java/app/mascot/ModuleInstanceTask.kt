package app.mascot

import androidx.compose.runtime.MutableState
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.screens.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * screens53: the module page's « Ajouter » / « Enregistrer » (ProfileActionPage variant 1; the expert editor's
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
            val m = module.value.copy(name = module.value.name.trim())
            val stored = if (m.id.isNotEmpty()) m else ModuleInstance(
                LibraryStore.randomId(), m.typeId, m.name, m.summary, m.iconSymbol, m.colorIndex, m.iconStyle, m.configuration,
                m.createdAt, m.lastRefresh, m.lastError, m.officialKey, m.publicId, m.publishToken, m.publishError, m.signature,
                m.directoryUpdatedAt, m.customized, m.draft, m.profileId, m.unlisted, m.rightsAcceptedAt, m.visibility, m.origin,
                m.addedBy, m.author,
            )
            LibraryStore.saveInstance(stored)
            module.value = stored
            working.value = false
            if (existing == null) LibraryStore.showModuleNotification(stored.name, "ajouté")
            onAction()
        }
    }
}
