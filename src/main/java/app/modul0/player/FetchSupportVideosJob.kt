/*
 * Fetches the support names for a video and publishes them on candidatesFlow, sending the
 * account's cloud session as a bearer token when one exists.
 */
package app.modul0.player

import L6.z_2
import app.api.ApiClient
import app.api.TextUtils2
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope

internal suspend fun FetchSupportVideosJob(scope: CoroutineScope, videoId: String, viewModel: PlayerController) {
    // Failures are ignored and leave the current names untouched
    runCatching {
        val token = LibraryStore.getCurrentAccount()?.cloudSession
        val url = "https://api.example/v1/wallet/support?video=$videoId"
        // Without a current account or cloud session, the request goes out with no Authorization
        // header.
        val headers = if (token != null) mapOf("Authorization" to "Bearer $token") else emptyMap()
        val response = ApiClient.sendRequestDefault(url, headers = headers)
        val data = TextUtils2.parseJson(response.text) as? z_2
        // A reply that is not a z_2, or has no names list, publishes an empty list and so clears
        // earlier names.
        val names = data?.let { TextUtils2.getStringList(it, "names") } ?: emptyList()
        viewModel.candidatesFlow.value = names
    }
}
