/*
 * Loads invitations for the request's id and keeps in listState only those neither revoked nor
 * accepted.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.ModuleInvite
import app.api.SchoolModule
import kotlinx.coroutines.CoroutineScope

class FilteredListLoader(
    private val request: SchoolModule,
    private val listState: MutableState<List<ModuleInvite>>,
) {
    suspend fun CoroutineScope.run() {
        // runCatching captures any failure, cancellation included, so on error listState keeps its
        // previous value.
        val invitations = runCatching { ApiClient2.FOUR.listInvitations(request.id) }
        invitations.onSuccess { list ->
            listState.value = list.filter { !it.revoked && it.acceptedAt == null }
        }
    }
}
