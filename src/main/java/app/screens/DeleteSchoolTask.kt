package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolModule
import app.api.SkipTimesRepository
import app.mascot.ScreenStack
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope

/**
 * Suppression d'une école : la sienne (par son PROPRIÉTAIRE, avec confirmation)
 * ou seulement l'adhésion à celle d'un autre. Succès ⇒ rechargement des écoles puis retour ;
 * échec ⇒ message dans [errorState]. [busyState] repasse toujours à false.
 */
class DeleteSchoolTask(
	private val isOwner: Boolean, private val school: SchoolModule, private val onDone: ScreenStack,
	private val errorState: MutableState<String?>, private val busyState: MutableState<Boolean>,
	@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		try {
			if (isOwner) {
				// The owner confirms with the école's name.
				ApiClient2.request("/v1/ecoles/${school.id}", "DELETE", mapOf("confirm" to school.name))
			} else {
				val memberId = LibraryStore.currentAccount()?.id ?: "me"
				ApiClient2.request("/v1/ecoles/${school.id}/membres/$memberId", "DELETE")
			}
			// The account's écoles (mes-écoles) are loaded again.
			SkipTimesRepository.loadSkipTimes()
			onDone.pop()
		} catch (e: Exception) {
			errorState.value = e.message ?: e.toString()
		}
		busyState.value = false
	}
}
