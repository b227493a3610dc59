/*
 * Starts LibraryStore lookups for an item's metadata and episodes in the caller's scope, then
 * writes both results into Compose state.
 */
package app.screens

import app.modul0.lib.MediaItem
import app.modul0.lib.TMDBMetadata
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import androidx.compose.runtime.MutableState

/** Charge les métadonnées et les épisodes en parallèle, retire l'indicateur de chargement. */
class MetadataLoader(
    private val item: MediaItem,
    private val episodesState: MutableState<List<VideoEpisode>>,
    private val metadataState: MutableState<TMDBMetadata?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val metadataJob = scope.async {
            LibraryStore.getMetadata(item)
        }
        val episodesJob = scope.async {
            // If getModuleItems returns null, the episode list already in state is kept.
            LibraryStore.getModuleItems(item) ?: episodesState.value
        }
        // Both jobs are already running, so this order only decides which state is written first.
        // If either await throws, loadingState stays true.
        metadataState.value = metadataJob.await()
        episodesState.value = episodesJob.await()
        loadingState.value = false
    }
}
