package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.modul0.lib.store.LibraryStore

/**
 * Charge l'instance du module [cleartextSlug], passe en mode « import » avec son
 * identifiant et ses champs, puis avance à l'étape 4. En cas d'échec, le message
 * est placé dans [error].
 */
class ImportModuleAction(
    private val cleartextSlug: String,
    private val error: MutableState<String?>,
    private val loading: MutableState<Any?>,
    private val hint: MutableState<String?>,
    private val importedName: MutableState<String?>,
    private val exportedName: MutableState<Map<*, *>?>,
    private val navigation: MutableIntState
) {
    suspend operator fun invoke() {
        try {
            // If loading throws, only error changes; every other state keeps its previous value.
            val item = LibraryStore.loadInstanceAsync(cleartextSlug)
            error.value = null
            loading.value = null
            hint.value = "import"
            importedName.value = item.id
            exportedName.value = item.configuration
            // The step changes only after all import states are written.
            setStep(navigation, 4)
        } catch (e: Exception) { this.error.value = e.message ?: e.toString() }
    }
}
