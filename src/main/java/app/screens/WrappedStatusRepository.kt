/*
 * Holds the wrapped status, a preview flag and share link results as process-wide state.
 * fetchStatus goes through the wallet API when the account has a cloud session and uses a plain
 * HTTP request otherwise, and both paths send the preview header in preview mode. fetchShareLink
 * posts once per profile and year and answers repeats from the cache.
 */
package app.screens

import L6.z_2
import android.content.pm.ApplicationInfo
import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient
import app.api.HttpResponse
import app.api.Prefs
import app.api.TextUtils2
import app.modul0.Modul0Application
import app.modul0.lib.store.LibraryStore

object WrappedStatusRepository {
    val statusState = mutableStateOf<z_2?>(null)
    val previewState = mutableStateOf(false)
    val shareLinkCache = mutableMapOf<String, z_2>()

    /**
     * Outside preview mode requests carry no extra headers.
     */
    fun previewHeaders(): Map<String, String> =
        if (isPreviewMode()) mapOf("X-Modul0-Preview" to "1") else emptyMap()

    // Preview is on when forced by the preference or when the app is a debuggable build
    fun isPreviewMode(): Boolean {
        if (Prefs.getString2("wrappedPreview") == "1") return true
        return runCatching { Modul0Application.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE }.getOrDefault(0) != 0
    }

    @JvmStatic fun resetPreview() {
        previewState.value = false
    }

    suspend fun fetchStatus() {
        val data = runCatching {
            val account = LibraryStore.getCurrentAccount()
            if (account?.cloudSession != null) {
                CoinWallet.requestApi("/v1/wrapped/status", headers = previewHeaders()) as z_2
            } else {
                val response = ApiClient.sendRequestDefault("https://api.example/v1/wrapped/status", headers = previewHeaders()) as HttpResponse
                TextUtils2.parseJson(response.text) as? z_2
            }
        }.getOrNull()
        // Keep the previous status when the request fails
        statusState.value = data ?: statusState.value
    }

    suspend fun fetchShareLink(year: Int): z_2 {
        val profile = LibraryStore.getCurrentProfile()?.id.orEmpty()
        // With no current profile the key starts with a dot, so every profile-less call for a year
        // shares one entry.
        val cacheKey = "$profile.$year"
        shareLinkCache[cacheKey]?.let { return it }
        // A failing request or cast throws out of this method and nothing is cached.
        val result = CoinWallet.requestApi("/v1/wrapped/$year/share", "POST", mapOf("profile" to profile), previewHeaders()) as z_2
        shareLinkCache[cacheKey] = result
        return result
    }
}
