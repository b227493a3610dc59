/*
 * Opens or creates an auth session from the trimmed draft and the current output value, then
 * passes the result to LibraryStore.restoreSession.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore

suspend fun applyTextCoroutine(
    serverType: String,
    draft: MutableState<String>,
    output: MutableState<String>,
    rewrite: Boolean,
) {
    // A false rewrite opens a session; a true one creates it.
    val stats = if (!rewrite) {
        ApiClient2.auth.openSession(serverType, draft.value.trim(), output.value)
    } else {
        ApiClient2.auth.createSession(serverType, draft.value.trim(), output.value)
    }
    LibraryStore.restoreSession(stats)
}
