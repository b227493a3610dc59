/*
 * Reads a module's slot state by its trimmed id first, so a failed read changes none of the
 * states; on success it sets status to "import", fills name and id, and moves the step to 4.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.modul0.lib.store.LibraryStore

/**
 * Importe un module par son identifiant. Succès ⇒ renseigne [nameState]/[idState]
 * et passe à l'étape 4 ; échec ⇒ message dans [errorState].
 */
class ImportModuleTask(
	private val moduleId: String, private val statusState: MutableState<String?>, private val nameState: MutableState<String?>, private val idState: MutableState<String?>, private val stepState: MutableIntState, private val errorState: MutableState<String?>,
) {
	suspend operator fun invoke() {
		try {
			val GalleryUriState = LibraryStore.readSlotStateAsync(moduleId.trim())
			statusState.value = "import"
			nameState.value = GalleryUriState.name
			idState.value = GalleryUriState.id
			stepState.intValue = 4
		} catch (GrabHoverBus: Exception) {
			// Falls back to toString when the exception has no message.
			errorState.value = GrabHoverBus.message ?: GrabHoverBus.toString()
		}
	}
}
