@file:JvmName("ModuleUtilsKt")
@file:JvmMultifileClass
package app.modul0.helpers

import app.api.ApiClient
import app.api.ApiException
import app.api.string
import app.api.toJsonString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import java.net.URLEncoder

// sendApiRequest of the ModuleUtilsKt facade, moved out of ModuleUtilsKt.kt (which stays out of the
// build with the ads SDK internals R8 merged into the same facade; its copy of this function stays
// there). The first commit's body, sent through the app's OkHttp client (ApiClient.request) and
// with the parameters its callers pass: the session token as a bearer ([token]), the account's
// cloud session ([session]), a module server other than the app's own ([baseUrl]), query
// parameters, a body already encoded as JSON text ([payload]) and a Supabase key ([supabaseKey]).
// Java calls the six-parameter form (SuspendContinuationL0), hence @JvmOverloads.

@JvmOverloads
suspend fun sendApiRequest(
    path: String,
    method: String = "GET",
    body: Map<String, Any?>? = null,
    token: String? = null,
    timeout: Double = 20.0,
    session: String? = null,
    baseUrl: String? = null,
    queryParams: Map<String, String> = emptyMap(),
    payload: String? = null,
    supabaseKey: String? = null,
): Any {
    val headers = mutableMapOf<String, String>("Content-Type" to "application/json")
    if (token != null) headers["Authorization"] = "Bearer $token"
    if (session != null) headers["X-Modul0-Session"] = session
    if (supabaseKey != null) headers["apikey"] = supabaseKey
    val query = queryParams.entries.joinToString("&") { (key, value) ->
        URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
    }
    val url = (baseUrl?.trimEnd('/') ?: MODULES_BASE_URL) + path + if (query.isEmpty()) "" else "?$query"
    val bodyJson = body?.toJsonString() ?: payload
    val response = ApiClient.request(url, method, headers, timeout, bodyJson)
    val json = runCatching { Json.parseToJsonElement(response.text) }.getOrNull() as? JsonObject
    return when {
        // A non-2xx status throws with the server's "error" text, or a status-bearing fallback
        // message.
        response.status !in 200..299 -> {
            val errMsg = json?.string("error") ?: "Le serveur a répondu avec une erreur (${response.status})."
            throw ApiException(errMsg, response.status)
        }
        else -> json ?: JsonObject(emptyMap())
    }
}
