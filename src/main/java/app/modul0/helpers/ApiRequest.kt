package app.modul0.helpers

import app.api.ApiClient2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * A request to the app's back end (ApiClient2: 4xx/5xx throw ApiException) with the session
 * [token] (null: the current one), and its JSON response as [T]: the JSON text for String, the
 * decoded value otherwise.
 */
suspend inline fun <reified T> apiRequest(path: String, method: String = "GET", token: String? = null, body: Any? = null): T {
    val response = ApiClient2.sendRequest(path, method, body, token)
    return if (T::class == String::class) response.toString() as T else Json.decodeFromJsonElement(response)
}
