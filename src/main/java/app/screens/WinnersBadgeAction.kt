package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.FilmCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Envoie la sélection des lauréats pour [eventId], chaque entrée portant le libellé
 * `winners.badge`, vide la sélection puis relance le chargement sur [scope] ([notify]
 * y est transmis). En cas d'échec, le message d'erreur est placé dans [errorState].
 */
class WinnersBadgeAction(
    private val eventId: String,
    private val winnersState: MutableState<Set<String>>,
    private val scope: CoroutineScope,
    private val notify: Boolean,
    private val successState: MutableState<FilmCall?>,
    private val loadingState: MutableState<List<Any>?>,
    private val notLoggedState: MutableState<List<Any>>,
    private val errorState: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val winners = mutableListOf<Pair<String, String>>()
            // Every selected id gets the same localized label, with "Lauréat" as fallback; an
            // empty selection still submits an empty list.
            winnersState.value.forEach { id ->
                winners.add(id to ComposeSections.localizedString("winners.badge", "Lauréat"))
            }
            // If this throws, the selection is kept and no reload starts.
            ApiClient2.FOUR.submitLaureates(eventId, winners)
            // Vide la sélection puis relance le chargement.
            winnersState.value = emptySet()
            // The reload runs in its own coroutine, so this try does not catch its failures and
            // invoke returns before it ends.
            scope.launch {
                loadItems(eventId, notify,
                    successState, loadingState, notLoggedState, errorState,
                )
            }
        } catch (e: Exception) { errorState.value = e.message ?: e.toString() }
    }
}
