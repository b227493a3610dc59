package app.screens

import androidx.compose.runtime.MutableState
import app.api.ClipComment
import app.sync.StoryApi

private suspend fun removeAccountEntry(
    accountId: String,
    account: ClipComment,
    token: String,
    accountsState: MutableState<List<ClipComment>?>,
    errorState: MutableState<String?>,
) {
    try {
        StoryApi.removeDevice(accountId, account, token)
        // The local list drops the entry only after the server call succeeds, so a failure leaves
        // it unchanged.
        accountsState.value = accountsState.value?.filter { device ->
            device.id != account.id
        }
    } catch (e: Exception) {
        errorState.value = e.message ?: e.toString()
    }
}

/** The Java launch form (LaunchAction2): the same five values and R8's completion, unused. */
class RemoveAccountEntry(
    private val accountId: String,
    private val account: ClipComment,
    private val token: String,
    private val accountsState: MutableState<List<ClipComment>?>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        removeAccountEntry(accountId, account, token, accountsState, errorState)
}
