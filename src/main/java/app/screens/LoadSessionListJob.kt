/*
 * Reloads the first page of music sessions with the current token, clearing the list and resetting
 * the page to 1 first.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository
import app.modul0.lib.StoryMusic

suspend fun loadSessionList(
    sessions: MutableState<List<StoryMusic>?>,
    loadingFlag: MutableState<Boolean>,
    pageState: MutableState<Int>,
    tokenState: MutableState<String>
) {
    sessions.value = null
    loadingFlag.value = false
    pageState.value = 1
    val token = tokenState.value
    val fetched = ContentRepository.fetchMusic(1, token)
    // loadingFlag ends true only when the fetch returned null, and sessions then becomes empty
    // rather than null.
    loadingFlag.value = fetched == null
    sessions.value = fetched ?: emptyList()
}
