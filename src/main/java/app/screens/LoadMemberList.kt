/*
 * Loads a school's members into a Compose state; the class wraps the function so it can be
 * launched as a coroutine block. On success the fetched list replaces the state and the error
 * state stays as it is.
 */
package app.screens

import app.api.ApiClient2
import app.api.ModuleMember
import app.api.SchoolModule
import androidx.compose.runtime.MutableState

internal suspend fun LoadMemberList(
    launcher: SchoolModule,
    l2: MutableState<List<ModuleMember>>,
    hooks: MutableState<String?>,
) {
    try {
        val hook = launcher
        val exec = l2

        val listAttempts = ApiClient2.FOUR.fetchMembers(hook.id)
        exec.value = listAttempts
        return
    } catch (ex: Exception) {
        val analysisAction = hooks
        analysisAction.value = ex.message ?: ex.toString()
        l2.value = emptyList()
    }
    return
}

/** SyncCoroutine's launch form (R8's lambda class of this name): the function above with its states. */
class LoadMemberList(
    private val school: SchoolModule,
    private val members: MutableState<List<ModuleMember>>,
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = LoadMemberList(school, members, error)
}
