/*
 * Creates a private channel through the API client, named after the catalog source, and passes its
 * id, catalog URL and visibility to onLoaded as a string map. Other failures become a message in
 * the error state.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.catalog.CatalogSource

class ChannelLoader(
    private val source: CatalogSource,
    private val onLoaded: (Map<String, String>) -> Unit,
    private val error: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            // An empty source name falls back to a fixed default label.
            val name = source.name.ifEmpty { "Mes vidéos" }
            val depot = ApiClient2.THREE.createChannel(name, visibility = "private")
            onLoaded(mapOf(
                "channel" to depot.id,
                "url" to depot.catalogUrl,
                "visibility" to depot.visibility,
            ))
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so the coroutine stops, which skips clearing loading.
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        }
        loading.value = false
    }
}
