/*
 * Searches profiles for a key and publishes the result to AppDefaults and to the output state,
 * skipping keys already loaded.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository
import kotlinx.coroutines.CoroutineScope

// Charge la liste pour la clé donnée, sauf si c'est déjà celle gardée dans AppDefaults.
class ListLoader(
    private val key: String?,
    private val output: MutableState<List<Any?>>,
) : suspend (CoroutineScope) -> Unit {
    constructor(key: String?, output: MutableState<List<Any?>>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(key, output)
    override suspend fun invoke(scope: CoroutineScope) = load()
    suspend fun load() {
        // A null key, or one equal to the stored title, makes no request, so repeated calls with
        // the same key search once.
        if (key == null || AppDefaults.title == key) return
        val data = ContentRepository.searchProfiles("", key)
        // A null result changes nothing, so the next call with this key retries.
        if (data == null) return
        AppDefaults.title = key
        AppDefaults.items = data
        output.value = data
    }
}
