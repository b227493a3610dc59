/*
 * Works as a suspend block over CoroutineScope that fetches metadata for the slide's item and
 * stores its backdrop URL as the poster.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.MetadataEnricher

class LoadMetadataPosterTask(
    private val item: FeaturedSlide,
    private val posterState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // A poster already set skips the fetch; a null backdrop leaves the state null, so the next
        // run tries again.
        if (posterState.value != null) return

        val md = MetadataEnricher.fetchMetadata(item.item)
        posterState.value = md?.backdropURL
    }

}
