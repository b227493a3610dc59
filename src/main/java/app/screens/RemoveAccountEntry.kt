/*
 * Removes a device through StoryApi, then drops every list entry with that account's id; a null
 * list stays null. On an Exception the list is untouched and the message is stored.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ClipComment
import app.sync.StoryApi

internal suspend fun removeAccountEntry(
    accountId: String,
    account: ClipComment,
    token: String,
    accountsState: MutableState<List<ClipComment>?>,
    errorState: MutableState<String?>,
) {
    try {
        StoryApi.removeDevice(accountId, account, token)
        accountsState.value = accountsState.value?.filter { device ->
            device.id != account.id
        }
    } catch (e: Exception) {
        errorState.value = e.message ?: e.toString()
    }
}
