/*
 * Marks an item as kept in LibraryStore while its metadata and episodes load through
 * MetadataLoader.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.MediaItem
import app.modul0.lib.TMDBMetadata
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ModuleMetadataSync(
    private val item: MediaItem,
    private val titleState: MutableState<List<VideoEpisode>>,
    private val stateA: MutableState<TMDBMetadata?>,
    private val stateB: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Launched in the outer scope, so invoke does not wait for it.
        scope.launch { LibraryStore.keepMediaItem(item) }
        // Suspends until both loader jobs finish. A failure in one cancels the other.
        coroutineScope { MetadataLoader(item, titleState, stateA, stateB).invoke(this) }
    }
}
