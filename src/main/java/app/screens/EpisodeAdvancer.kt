package app.screens

import app.sync.ClipPlayback
import app.sync.EpisodeResolver
import app.modul0.lib.Clip
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The flex's « Serveur » button: the next of the title's servers (loaded once, the first time)
 * that resolves is played.
 */
class EpisodeAdvancer(
    private val item: MediaItem?,
    private val clip: Clip,
    private val listFlow: MutableState<List<MediaItem>>,
    private val indexState: MutableIntState,
    private val currentFlow: MutableState<ClipPlayback?>,
    private val flagFlow: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The servers are loaded only once; the index then starts before the first one.
        if (listFlow.value.isEmpty()) {
            if (item == null) {
                return
            }
            val loadedEpisode = EpisodeResolver.findEpisode(clip, item)
            val servers = EpisodeResolver.loadServers(LibraryStore, clip, item, loadedEpisode)
            listFlow.value = servers
            indexState.intValue = -1
        }
        val index = indexState.intValue + 1
        val currentEpisode: Episode? = item?.let { EpisodeResolver.findEpisode(clip, it) }
        ClipComposables.resolveClipStreams(LibraryStore, clip, item, listFlow, indexState, currentFlow, flagFlow, index, currentEpisode)
    }
}
