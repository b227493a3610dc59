package app.mascot

import androidx.compose.runtime.MutableState
import app.api.AvatarImage
import app.api.ContentRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * GifSearch's search, run again whenever the trimmed query changes: once the typing pauses, asks
 * the back end for GIFs for the query (for the suggestions while the field is empty), then shows
 * the images with the provider's attribution under them, or an error line.
 */
class SearchGifsCoroutine(
    private val query: String,
    private val suggestions: List<String>,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val results: MutableState<List<AvatarImage>>,
    private val message: MutableState<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val queries = if (query.isNotEmpty()) listOf(query) else suggestions
        if (queries.isEmpty()) {
            results.value = emptyList()
            loading.value = false
            return
        }
        loading.value = true
        error.value = null
        if (query.isNotEmpty()) delay(TYPING_PAUSE_MS)
        val found = ContentRepository.fetchAvatars("gifs", queries)
        if (found == null) {
            results.value = emptyList()
            error.value = "Impossible de charger les GIF pour le moment."
        } else {
            results.value = found.second
            message.value = found.first.orEmpty()
        }
        loading.value = false
    }

    private companion object {
        const val TYPING_PAUSE_MS = 350L
    }
}
