package app.screens

import app.sync.EpisodeResolver
import app.modul0.lib.Clip
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class EpisodeAdvancer(
    private val item: MediaItem?,
    private val clip: Clip,
    private val listFlow: MutableState<List<Any?>>,
    private val indexState: MutableIntState,
    private val currentFlow: MutableState<Any?>,
    private val flagFlow: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        // Servers are loaded only while the list is empty; -1 makes the first advance land on
        // index 0.
        if (listFlow.value.isEmpty()) {
            if (item == null) {
                // Without an item nothing can be resolved, so the list stays empty.
                return
            }
            val loadedEpisode = EpisodeResolver.findEpisode(clip, item)
            val servers = EpisodeResolver.loadServers(LibraryStore, clip, item, loadedEpisode)
            listFlow.value = servers
            indexState.intValue = -1
        }

        // The next index may be past the end of the list.
        val index = indexState.intValue + 1
        val currentEpisode: Episode? = item?.let { EpisodeResolver.findEpisode(clip, it) }
        advanceEpisode(
            LibraryStore,
            clip,
            item,
            listFlow,
            indexState,
            currentFlow,
            flagFlow,
            index,
            currentEpisode,
        )
    }
}
