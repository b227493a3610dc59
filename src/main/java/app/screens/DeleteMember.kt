package app.screens

import app.api.ApiClient2
import app.api.ModuleMember
import app.api.SchoolModule
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

private suspend fun DeleteMember(
    launcher: SchoolModule,
    l2: ModuleMember,
    hooks: C6.c_2,
    actions: MutableState<List<ModuleMember>>,
    session: MutableState<String?>,
) {
    val hook = launcher
    val env = l2
    val exec = hooks
    val subscribers = actions
    val memberAttempts = session
    try {
        ApiClient2.FOUR.request("/v1/ecoles/${hook.id}/membres/${env.userId}", "DELETE")
        // Reload the member list after the removal
        exec.launch { LoadMemberList(hook, subscribers, memberAttempts) }
    } catch (ex: Exception) {
        // Falls back to toString when the exception has no message.
        memberAttempts.value = ex.message ?: ex.toString()
    }
    return
}
