/*
 * Sends a PUT with the profile credentials to change the post's caption, then copies the trimmed
 * caption into the post state once sendRequest returns.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.HistoryPost
import app.api.TextUtils2
import app.modul0.lib.store.LibraryStore
import app.sync.StoryApi

/** Uppdatera bildtext på inlägget. */
internal class UpdateCaptionTask(
    private val postState: MutableState<HistoryPost>
) {
    suspend fun run(caption: String) {
        val current = postState.value
        val text = caption.trim()
        // The same trimmed text is both sent and stored locally, so the two always match.
        val (profile, token) = StoryApi.requireProfileCredentials(LibraryStore)
        val path = "/v1/posts/${TextUtils2.urlEncode(current.id)}"
        val body = mapOf(
            "profile" to profile,
            "token" to token,
            "caption" to text
        )
        ApiClient2.sendRequest(path, "PUT", body, null)
        // Copies from the latest state value rather than from current, so changes made to the post
        // during the request are kept.
        postState.value = postState.value.copy(caption = text)
    }
}
