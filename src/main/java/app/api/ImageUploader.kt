/*
 * Uploads image bytes to a path on a fixed host and returns the parsed JSON reply, throwing
 * ApiException when the status is outside 200 to 299.
 */
package app.api

import kotlinx.serialization.json.JsonObject

internal class ImageUploader(
    private val path: String,
    private val data: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> JsonObject {
    // SchoolImageLoader runs it as withContext(IO)'s block (R8's lambda class form).
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = upload()

    suspend fun upload(): kotlinx.serialization.json.JsonObject {
        val url = "https://plugin-store.example" + path
        val resp = ApiClient.uploadImage(url, mapOf("Content-Type" to ApiClient2.authHeaders(true)), data, null)
        // A body that is not a JSON object gives null here, so a successful upload then returns an
        // empty object.
        val json = TextUtils2.parseJson(resp.text) as? JsonObject
        if (resp.status !in 200..<300) {
            // The server's "error" string is used when present; with no JSON body or no such
            // field, a fixed message is shown instead.
            throw ApiException(json?.let { TextUtils2.getStringValue(json, "error") } ?: "Image refus\u00e9e. Essaie une autre image (JPEG, 2 Mo au plus).", null)
        }
        return json ?: JsonObject(emptyMap())
    }
}
