package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository
import kotlinx.coroutines.delay

/**
 * Recherche de GIFs : attend 400 ms si la saisie n'est pas vide, cherche
 * « cinema » par défaut et publie les URL trouvées (liste vide en cas d'échec).
 */
class SearchGifsTask(
	private val queryState: MutableState<String>, private val resultsState: MutableState<List<String>>,
) {
	suspend operator fun invoke() {
		// The 400 ms wait applies only to non-empty input; an empty query searches immediately.
		if (queryState.value.length > 0) delay(400L)
		// Blank or whitespace-only input searches "cinema".
		val qstate = listOf(queryState.value.trim().ifEmpty { "cinema" })
		// A null response publishes an empty list, clearing earlier results.
		resultsState.value = ContentRepository.fetchAvatars("gifs", qstate)?.second?.map { it.url }
			?: emptyList()
	}
}
