/*
 * Holds Compose states for feature flags and refreshes them from the flags endpoint. refresh first
 * asks without credentials and takes only "creatorUploads", as the override that
 * canUploadAsCreator reads. It then asks again with the current account's bearer token, sets the
 * uploads and season-pass states and resets both gates to false. A failed request or a reply that
 * is not an object leaves the states that request would set unchanged.
 */
package app.api

import androidx.compose.runtime.mutableStateOf
import app.modul0.lib.store.LibraryStore
import app.screens.WrappedStatusRepository
import app.api.TextUtils2 as TextUtils
import kotlinx.serialization.json.JsonObject

object FeatureFlags {

    @JvmField internal val creatorUploadsState = mutableStateOf(false) // read from Java (ActionRunner3)
    private val seasonPassState = mutableStateOf(false)
    @JvmField val seasonPassGate = mutableStateOf(false) // read from Java (AvatarCatalog)
    private val creatorUploadsGate = mutableStateOf(false)
    private val creatorUploadsOverride = mutableStateOf(false)

    /** The "creatorUploads" flag as a state: the uploads catalogue is listed only while it holds (mascot ModuleScreenContent). */
    @JvmField val uploadsEnabled: androidx.compose.runtime.State<Boolean> = creatorUploadsState

    fun isCreatorUploadsGate(): Boolean = creatorUploadsGate.value
    fun isSeasonPass(): Boolean = seasonPassState.value

    /**
     * Either the server override holds, or preview mode is on and the "test.creatorUploads"
     * preference is exactly "1".
     */
    fun canUploadAsCreator(): Boolean =
        creatorUploadsOverride.value ||
            (WrappedStatusRepository.isPreviewMode() && Prefs.getString("test.creatorUploads") == "1")

    suspend fun refresh() {
        try {
            val resp = ApiClient.sendRequest(
                "https://flags-api.example/v1/flags",
                timeoutSeconds = 10.0
            )
            (TextUtils.parseJson(resp.text) as? JsonObject)?.let { data ->
                data.getBoolean("creatorUploads")?.let { creatorUploadsOverride.value = it }
            }
        } catch (_: Throwable) {
        }

        val account = LibraryStore.getCurrentAccount()
        val token = account?.cloudSession
        // Without an account or session, the request goes out with no headers.
        val headers = token?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()
        val flags = try {
            val resp = ApiClient.sendRequest(
                "https://flags-api.example/v1/flags",
                timeoutSeconds = 10.0,
                headers = headers
            )
            TextUtils.parseJson(resp.text) as? JsonObject
        } catch (_: Exception) {
            null
        }

        flags?.let { data ->
            creatorUploadsState.value = data.getBoolean("creatorUploads") ?: false
            seasonPassState.value = data.getBoolean("seasonPass") ?: false
            seasonPassGate.value = false
            creatorUploadsGate.value = false
        }
    }
}
