/*
 * Fills titleOut with the enricher's logoURL for item, skipping the fetch when a value is already
 * set; a null result leaves it retryable.
 */
package app.mascot

import androidx.compose.runtime.MutableState
import app.modul0.lib.MediaItem
import app.modul0.lib.MetadataEnricher

suspend fun fetchTitleMetadata(
    item: MediaItem,
    titleOut: MutableState<String?>
) {
    if (titleOut.value != null) return
    val meta = MetadataEnricher.fetchMetadata(item)
    titleOut.value = meta?.logoURL
}
