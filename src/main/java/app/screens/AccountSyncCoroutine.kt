package app.screens

import androidx.compose.runtime.MutableState
import app.api.HistoryPost
import kotlinx.coroutines.CoroutineScope

/**
 * The Java launch form of [refreshUserState] (LoadTask kind 0, the post menu's last entry): syncs the item
 * of the post in [post]. [completion] is R8's (unused). Not app.sync's AccountSyncCoroutine (the account upload).
 */
class AccountSyncCoroutine(
    private val post: MutableState<HistoryPost>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshUserState(post)
}
