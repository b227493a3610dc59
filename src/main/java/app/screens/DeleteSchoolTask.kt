package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.School
import app.api.SchoolModule
import app.mascot.ScreenStack
import app.modul0.lib.store.LibraryStore

/**
 * Suppression d'une école : la sienne (par son PROPRIÉTAIRE, avec confirmation)
 * ou seulement l'adhésion à celle d'un autre. Succès ⇒ rechargement puis [onDone] ;
 * échec ⇒ message dans [errorState]. [busyState] repasse toujours à false.
 */
class DeleteSchoolTask(
	private val isOwner: Boolean, private val school: School, private val onDone: ScreenStack,
	private val errorState: MutableState<String?>, private val busyState: MutableState<Boolean>,
) {
	suspend operator fun invoke() {
		try {
			if (isOwner) {
				ApiClient2.request("/v1/ecoles/${school.id}", "DELETE", mapOf("confirm" to school.confirmation))
			} else {
				// Sans compte connecté, le serveur résout « me »
				val memberId = LibraryStore.currentAccount()?.id ?: "me"
				ApiClient2.request("/v1/ecoles/${school.id}/membres/$memberId", "DELETE")
			}
			// Refresh runs before pop, and a failed refresh lands in the catch, so the screen
			// stays open with an error even though the delete went through.
			SchoolModule.refresh()
			onDone.pop()
		} catch (e: Exception) {
			// Falls back to toString() when the exception has no message, so the error text is
			// never null.
			errorState.value = e.message ?: e.toString()
		}
		// Placed after the try, so busy clears after success and after a caught failure alike.
		busyState.value = false
	}
}
