package app.screens

import app.api.ApiClient2
import app.api.ModuleMember
import app.api.SchoolModule
import app.api.SkipTimesRepository
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Removes [member] from école [school], then reloads the member list on [scope]; a failure goes to [error]. */
class DeleteMember(
    private val school: SchoolModule,
    private val member: ModuleMember,
    private val scope: CoroutineScope,
    private val members: MutableState<List<ModuleMember>>,
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            ApiClient2.FOUR.request("/v1/ecoles/${school.id}/membres/${member.userId}", "DELETE")
            scope.launch { LoadMemberList(school, members, error) }
            // The école with its new member count, in the account's écoles: its page (SchoolPage) loads it again for its header.
            scope.launch { runCatching { ApiClient2.getEcole(school.id) }.onSuccess { SkipTimesRepository.mergeModule(it) } }
        } catch (ex: Exception) {
            error.value = ex.message ?: ex.toString()
        }
    }
}
