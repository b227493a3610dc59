/*
 * Holds a discover video list in Compose state. It is refetched at most every ten minutes unless
 * the call is forced or the list is empty. The bearer token is sent only when an account session
 * exists.
 */
package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient
import app.api.TextUtils2 as TextUtils
import app.modul0.lib.store.LibraryStore
import kotlinx.serialization.json.JsonObject

/** Vidéos à découvrir, gardées en cache dix minutes. */
object VideoDiscovery {
    val videos = mutableStateOf(emptyList<JsonObject>())
    private var lastFetchTime = 0L

    suspend fun refreshVideos(force: Boolean) {
        // For example, a call that is not forced five minutes after a filled fetch returns at
        // once. After eleven minutes it refetches.
        if (!force && System.currentTimeMillis() - lastFetchTime < 10L * 60L * 1_000L && videos.value.isNotEmpty()) return
        val token = LibraryStore.currentAccount?.cloudSession
        val response = runCatching {
            ApiClient.sendRequestSafe(
                "https://api.vitrine.example/v1/wallet/discover?limit=6",
                headers = buildMap { if (token != null) put("Authorization", "Bearer $token") },
                timeout = 20.0,
            )
        }.getOrNull() ?: return
        (TextUtils.parseJson(response.text) as? JsonObject)?.let {
            videos.value = TextUtils.getObjectList(it, "videos")
            // The timestamp moves only when the response parses as an object. Failures keep the
            // old list.
            lastFetchTime = System.currentTimeMillis()
        }
    }
}
