/*
 * Implements a suspend block over CoroutineScope, so an instance can be passed wherever such a
 * block is expected. Invoking it ignores the scope and stores MetadataEnricher's result, which may
 * be null.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.MediaItem
import app.modul0.lib.MetadataEnricher

class LoadItemMetadataTask(
    private val mediaItem: MediaItem,
    private val metadataState: MutableState<app.modul0.lib.TMDBMetadata?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        metadataState.value = MetadataEnricher.fetchMetadata(mediaItem)

    }

}
